import static org.junit.Assert.assertEquals;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.impl.DirectedSparseEdge;
import edu.uci.ics.jung.graph.impl.SparseGraph;

import java.awt.Color;

import org.junit.Test;

/**
 * Vertex and edge colours of the network graph by how recently their mote was seen.
 */
public class LivenessColoursTest {

    private Graph graph = new SparseGraph();

    private TosNode mote = (TosNode) graph.addVertex(new TosNode(2));

    private Edge edge = graph.addEdge(new DirectedSparseEdge(mote, graph.addVertex(new TosNode(1))));

    @Test
    public void freshMoteIsBrightGreenWithBlackEdge() {
        assertEquals(new Color(0x00FF00), new TreeInfoVertexPaintFunction(1000).getFillPaint(mote));
        assertEquals(Color.BLACK, new TreeInfoEdgePaintFunction(30000).getDrawPaint(edge));
    }

    @Test
    public void moteNotSeenWithinTimeoutIsDarkGreenWithGreyEdge() throws InterruptedException {
        while (System.currentTimeMillis() <= mote.getLastSeen() + 1) {
            Thread.sleep(1);
        }
        assertEquals(new Color(0x009000), new TreeInfoVertexPaintFunction(1).getFillPaint(mote));
        assertEquals(new Color(0xE0E0E0), new TreeInfoEdgePaintFunction(1).getDrawPaint(edge));
    }
}
