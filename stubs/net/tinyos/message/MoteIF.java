/*
 * Stub: a small replacement of the TinyOS Java library's MoteIF (no registry serves that
 * library), with only the members that this project calls. It speaks the serial forwarder
 * protocol over TCP to the packet source that the environment variable MOTECOM names.
 */
package net.tinyos.message;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.tinyos.util.PrintStreamMessenger;

/**
 * Reads packets from the base station in a background thread and hands each one, as a message
 * of a registered template's class, to the listeners registered for its AM type.
 */
public class MoteIF {

    private final List<Object[]> registrations = new CopyOnWriteArrayList<Object[]>();

    private final Source source;

    /**
     * Connects to MOTECOM (sf@HOST:PORT, default sf@localhost:9002) and starts reading packets.
     */
    public MoteIF(PrintStreamMessenger messenger) {
        String motecom = System.getenv("MOTECOM");
        source = new Source(motecom == null ? "sf@localhost:9002" : motecom, messenger);
        source.start();
    }

    public void registerListener(Message template, MessageListener listener) {
        registrations.add(new Object[] { template, listener });
    }

    public void deregisterListener(Message template, MessageListener listener) {
        for (Object[] registration : registrations) {
            if (registration[0] == template && registration[1] == listener) {
                registrations.remove(registration);
            }
        }
    }

    public Source getSource() {
        return source;
    }

    /**
     * Hands a packet (AM dispatch byte, dest, src, payload length, group, AM type, payload) to
     * the listeners of its AM type.
     */
    private void dispatch(byte[] packet) throws ReflectiveOperationException {
        int dest = ((packet[1] & 0xFF) << 8) | (packet[2] & 0xFF);
        byte[] payload = Arrays.copyOfRange(packet, 8, 8 + (packet[5] & 0xFF));
        for (Object[] registration : registrations) {
            Message template = (Message) registration[0];
            if (template.amType() == (packet[7] & 0xFF)) {
                Message message = template.getClass().getConstructor(byte[].class).newInstance((Object) payload);
                ((MessageListener) registration[1]).messageReceived(dest, message);
            }
        }
    }

    /**
     * The packet source: a serial forwarder connection read by its own thread.
     */
    public class Source extends Thread {

        private final String motecom;

        private final PrintStreamMessenger messenger;

        private final Socket socket = new Socket();

        private volatile boolean shutdown;

        Source(String motecom, PrintStreamMessenger messenger) {
            super("MoteIF " + motecom);
            this.motecom = motecom;
            this.messenger = messenger;
        }

        public void run() {
            try {
                int colon = motecom.lastIndexOf(':');
                socket.connect(new InetSocketAddress(motecom.substring(motecom.indexOf('@') + 1, colon),
                        Integer.parseInt(motecom.substring(colon + 1))));
                OutputStream out = socket.getOutputStream();
                out.write(new byte[] { 'U', ' ' });
                out.flush();
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] handshake = new byte[2];
                in.readFully(handshake);
                if (handshake[0] != 'U' || handshake[1] != ' ') {
                    throw new IOException("not a serial forwarder");
                }
                for (int length = in.read(); length >= 0; length = in.read()) {
                    byte[] packet = new byte[length];
                    in.readFully(packet);
                    dispatch(packet);
                }
                if (!shutdown) {
                    messenger.message("Connection to " + motecom + " closed");
                }
            } catch (Exception e) {
                if (!shutdown) {
                    messenger.message("Cannot read packets from " + motecom + ": " + e);
                }
            }
        }

        /**
         * Closes the connection, which ends the thread.
         */
        public void shutdown() {
            shutdown = true;
            try {
                socket.close();
            } catch (IOException e) {
                messenger.message("Cannot close " + motecom + ": " + e);
            }
        }
    }
}
