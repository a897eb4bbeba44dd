import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import edu.uci.ics.jung.graph.decorators.StringLabeller;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import net.tinyos.message.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * The monitor as it runs: its window and MoteIF, fed by the base-station stand-in on the port
 * that MOTECOM names (set for the tests in pom.xml).
 */
public class OscilloscopeTest {

    @Rule
    public Timeout timeout = Timeout.seconds(30);

    private BaseStation station;

    private Oscilloscope oscilloscope;

    private ByteArrayOutputStream console = new ByteArrayOutputStream();

    private PrintStream systemOut = System.out;

    @Before
    public void start() throws Exception {
        station = new BaseStation(Integer.parseInt(System.getenv("MOTECOM").replaceAll(".*:", "")));
        System.setOut(new PrintStream(console, true));
        oscilloscope = new Oscilloscope();
        oscilloscope.run();
        station.accept();
    }

    @After
    public void stop() throws Exception {
        if (oscilloscope.graphFrame.isDisplayable()) {
            close();
        }
        System.setOut(systemOut);
    }

    @Test
    public void startDrawsTheCollectionTree() throws Exception {
        assertEquals("Network Graph", oscilloscope.graphFrame.getTitle());
        assertTrue(oscilloscope.graphFrame.isShowing());
        send(treeInfo(1, 0xFFFF, 1));
        send(treeInfo(2, 1, 1));
        send(treeInfo(3, 1, 1));
        waitFor(() -> oscilloscope.networkGraph.numEdges() == 2);
        StringLabeller labels = StringLabeller.getLabeller(oscilloscope.networkGraph);
        TosNode root = (TosNode) labels.getVertex("1");
        TosNode two = (TosNode) labels.getVertex("2");
        TosNode three = (TosNode) labels.getVertex("3");
        assertEquals(3, oscilloscope.networkGraph.numVertices());
        assertNotNull(two.findEdge(root));
        assertNotNull(three.findEdge(root));
        assertEquals(0, root.getOutEdges().size());

        send(treeInfo(3, 2, 2));
        waitFor(() -> three.findEdge(two) != null);
        assertEquals(1, three.getOutEdges().size());
        assertEquals(2, oscilloscope.networkGraph.numEdges());
    }

    @Test
    public void layoutUpdateWaitsForTreeInfoBeingProcessed() throws Exception {
        AtomicBoolean updated = new AtomicBoolean();
        synchronized (oscilloscope) { // held as messageReceived holds it
            EventQueue.invokeLater(() -> oscilloscope.actionPerformed(null));
            EventQueue.invokeLater(() -> updated.set(true));
            Thread.sleep(300);
            assertFalse(updated.get());
        }
        waitFor(updated::get);
    }

    @Test
    public void packetLossShowsInTableAndConsole() throws Exception {
        send(treeInfo(5, 0xFFFF, 1));
        send(treeInfo(5, 0xFFFF, 4));
        waitFor(() -> console.toString().contains(":05: Lost packets:2 PRR:0.5"));
        PacketLossTableModel table = oscilloscope.moteListModel;
        assertEquals(1, table.getRowCount());
        assertEquals(5, table.getValueAt(0, 0));
        assertEquals(2, table.getValueAt(0, 1));
        assertEquals(50f, table.getValueAt(0, 2));
    }

    @Test
    public void temperaturesArePrinted() throws Exception {
        send(harvester(2, 6, 6700, 6500));
        send(harvester(3, 3, 6350, 0xFFFF));
        waitFor(() -> console.toString().contains("Received packet for 0 from 3(3): Temperature: internal 23.9, external -"));
        assertTrue(console.toString().contains("Received packet for 0 from 2(6): Temperature: internal 27.4, external 25.4"));
    }

    @Test
    public void closingTheWindowShutsDown() throws Exception {
        close();
        assertFalse(oscilloscope.timer.isRunning());
        assertFalse(oscilloscope.graphFrame.isDisplayable());
    }

    /** Closes the window as its close button would, but without System.exit; the stand-in sees the connection end. */
    private void close() throws Exception {
        oscilloscope.graphFrame.removeWindowListener(oscilloscope);
        oscilloscope.windowClosing(new WindowEvent(oscilloscope.graphFrame, WindowEvent.WINDOW_CLOSING));
        station.awaitClose();
    }

    private TreeInfoMsg treeInfo(int id, int parent, int dsn) {
        TreeInfoMsg msg = new TreeInfoMsg();
        msg.set_id(id);
        msg.set_parent(parent);
        msg.set_dsn((short) dsn);
        return msg;
    }

    private HarvesterMsg harvester(int id, int dsn, int internal, int external) {
        HarvesterMsg msg = new HarvesterMsg();
        msg.set_id(id);
        msg.set_dsn((short) dsn);
        msg.set_temp_internal(internal);
        msg.set_temp_external(external);
        return msg;
    }

    /** Sends a message to the base station's address 0 as a serial forwarder packet. */
    private void send(Message msg) throws Exception {
        byte[] payload = msg.dataGet();
        byte[] packet = new byte[8 + payload.length];
        packet[5] = (byte) payload.length;
        packet[7] = (byte) msg.amType();
        System.arraycopy(payload, 0, packet, 8, payload.length);
        station.send(packet);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("condition not met within 5 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
