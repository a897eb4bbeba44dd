/*
 * Colours graph vertices by recency: every vertex has a black outline, and fills with the active
 * paint unless its node was last seen more than timeout milliseconds ago.
 */
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.decorators.VertexPaintFunction;

import java.awt.Color;
import java.awt.Paint;

public class TreeInfoVertexPaintFunction implements VertexPaintFunction {
    private Paint active = new Color(0xff00);

    private Paint standby = new Color(0x9000);

    private Paint border = new Color(0x0);

    private int timeout;

    public TreeInfoVertexPaintFunction(int timeout) {
        this.timeout = timeout;
    }

    public Paint getDrawPaint(Vertex vertex) {
        return border;
    }

    public Paint getFillPaint(Vertex vertex) {
        // Every vertex must be a TosNode, or the cast throws; exactly timeout elapsed still counts
        // as active.
        if (System.currentTimeMillis() - ((TosNode) vertex).getLastSeen() > timeout) { return standby; }
        return active;
    }
}
