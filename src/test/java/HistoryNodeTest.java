import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The packet loss rules of a mote's sequence number history.
 */
public class HistoryNodeTest {

    private HistoryNode node = new HistoryNode(1);

    private void add(int... numbers) {
        for (int nr : numbers) {
            node.addPacketNr((short) nr);
        }
    }

    @Test
    public void inOrderAcrossTheWrapLosesNothing() {
        add(254, 255, 0, 1);
        assertEquals(0, node.getLostPackets());
        assertEquals(1.0, node.getPRR(), 0);
    }

    @Test
    public void skippedNumbersCountLost() {
        add(254, 1);
        assertEquals(2, node.getLostPackets());
        assertEquals(0.5, node.getPRR(), 1e-9);
    }

    @Test
    public void duplicateChangesNothing() {
        add(1, 2, 2, 1);
        assertEquals(0, node.getLostPackets());
        assertEquals(1.0, node.getPRR(), 0);
    }

    @Test
    public void latePacketIsTakenBack() {
        add(1, 4, 2);
        assertEquals(1, node.getLostPackets());
        assertEquals(0.75, node.getPRR(), 1e-9);
    }
}
