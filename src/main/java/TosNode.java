import edu.uci.ics.jung.graph.impl.DirectedSparseVertex;

/**
 * A mote of the network, drawn as a vertex of the network graph. Remembers when the mote was
 * last seen, so that the paint functions can tell active motes from silent ones.
 */
public class TosNode extends DirectedSparseVertex {

    int nodeId;

    private long lastSeen = System.currentTimeMillis();

    public TosNode(int nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Marks the mote as seen now.
     */
    public void touch() {
        lastSeen = System.currentTimeMillis();
    }

    /**
     * @return Time in ms at which the mote was last seen.
     */
    public long getLastSeen() {
        return lastSeen;
    }
}
