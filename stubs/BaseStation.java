/*
 * Stand-in for the base-station mote and its serial forwarder (a device: not rebuilt). It lets
 * the monitor run without a sensor network: it listens on a TCP port (first argument, default
 * 9002), waits for a client, does the serial forwarder handshake, then sends each line of
 * standard input, the hex bytes of one packet (spaces allowed), as one packet. At the end of
 * input it keeps the connection until the client closes it. Example input: example.txt.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class BaseStation {

    private ServerSocket server;

    private Socket client;

    private OutputStream out;

    public BaseStation(int port) throws IOException {
        server = new ServerSocket(port);
    }

    /**
     * Waits for a client and exchanges the handshake, the two bytes 'U' ' ' each way.
     */
    public void accept() throws IOException {
        client = server.accept();
        out = client.getOutputStream();
        out.write(new byte[] { 'U', ' ' });
        out.flush();
        InputStream in = client.getInputStream();
        if (in.read() != 'U' || in.read() != ' ') {
            throw new IOException("The client is no serial forwarder client");
        }
    }

    /**
     * Sends one packet: its length byte, then its bytes.
     */
    public void send(byte[] packet) throws IOException {
        out.write(packet.length);
        out.write(packet);
        out.flush();
    }

    /**
     * Waits until the client closes the connection, then closes the port.
     */
    public void awaitClose() throws IOException {
        while (client.getInputStream().read() >= 0) {
        }
        client.close();
        server.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9002;
        BaseStation station = new BaseStation(port);
        System.out.println("Base-station stand-in: waiting for a client on port " + port);
        station.accept();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String hex = line.replace(" ", "");
            if (hex.isEmpty()) {
                continue;
            }
            byte[] packet = new byte[hex.length() / 2];
            for (int i = 0; i < packet.length; i++) {
                packet[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            station.send(packet);
        }
        System.out.println("Base-station stand-in: input sent; waiting for the client to close");
        station.awaitClose();
    }
}
