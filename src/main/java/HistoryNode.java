/**
 * A mote that keeps the history of its recent sequence numbers (an 8-bit counter that wraps
 * 255 -> 0) to count its lost packets and its packet reception ratio.
 */
public class HistoryNode extends TosNode {

    /** Number of sequence numbers behind the newest one that a late packet may still take back. */
    private static final int WINDOW = 16;

    /** The sequence numbers that are counted as lost. */
    private boolean[] lost = new boolean[256];

    private int lastNr = -1;

    private int receivedPackets;

    private int lostPackets;

    public HistoryNode(int id) {
        super(id);
    }

    /**
     * Adds a received sequence number. Numbers skipped since the newest one count as lost; a
     * late number that was counted as lost counts as received again; a duplicate changes nothing.
     */
    public void addPacketNr(short dsn) {
        int nr = dsn & 0xFF;
        if (lastNr >= 0 && ((lastNr - nr) & 0xFF) < WINDOW) {
            if (lost[nr]) {
                lost[nr] = false;
                lostPackets--;
                receivedPackets++;
            }
            return;
        }
        if (lastNr >= 0) {
            for (int skipped = (lastNr + 1) & 0xFF; skipped != nr; skipped = (skipped + 1) & 0xFF) {
                lost[skipped] = true;
                lostPackets++;
            }
        }
        lost[nr] = false;
        lastNr = nr;
        receivedPackets++;
    }

    public int getLostPackets() {
        return lostPackets;
    }

    /**
     * @return Packet reception ratio: received / (received + lost).
     */
    public double getPRR() {
        return (double) receivedPackets / (receivedPackets + lostPackets);
    }
}
