/*
 * Stub: replacement of the TinyOS Java library's MessageListener (no registry serves that library).
 */
package net.tinyos.message;

/**
 * Receives the messages that MoteIF reads from the packet source.
 */
public interface MessageListener {

    /**
     * @param to Destination address of the packet.
     * @param m The received message, of the class of the template it was registered with.
     */
    void messageReceived(int to, Message m);
}
