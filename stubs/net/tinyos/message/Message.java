/*
 * Stub: a small replacement of the TinyOS Java library's Message (no registry serves that
 * library), with only the members that this project calls.
 */
package net.tinyos.message;

/**
 * A message over a byte array, from a base offset on, with big-endian unsigned bit fields.
 */
public class Message {

    private byte[] data;

    private int baseOffset;

    private int dataLength;

    private int amType;

    public Message(int data_length) {
        this(new byte[data_length]);
    }

    public Message(int data_length, int base_offset) {
        this(new byte[base_offset + data_length], base_offset, data_length);
    }

    public Message(byte[] data) {
        this(data, 0);
    }

    public Message(byte[] data, int base_offset) {
        this(data, base_offset, data.length - base_offset);
    }

    public Message(byte[] data, int base_offset, int data_length) {
        this.data = data;
        this.baseOffset = base_offset;
        this.dataLength = data_length;
    }

    /** A message embedded in another one, sharing its bytes. */
    public Message(Message msg, int base_offset, int data_length) {
        this(msg.data, msg.baseOffset + base_offset, data_length);
    }

    public void amTypeSet(int type) {
        amType = type;
    }

    public int amType() {
        return amType;
    }

    /** @return A copy of the message's bytes. */
    public byte[] dataGet() {
        byte[] bytes = new byte[dataLength];
        System.arraycopy(data, baseOffset, bytes, 0, dataLength);
        return bytes;
    }

    /** Reads the unsigned big-endian field of lengthBits bits at offsetBits. */
    protected long getUIntBEElement(long offsetBits, int lengthBits) {
        long value = 0;
        for (int i = 0; i < lengthBits; i++) {
            long bit = baseOffset * 8L + offsetBits + i;
            value = (value << 1) | ((data[(int) (bit / 8)] >> (7 - bit % 8)) & 1);
        }
        return value;
    }

    /** Writes the unsigned big-endian field of lengthBits bits at offsetBits. */
    protected void setUIntBEElement(long offsetBits, int lengthBits, long value) {
        for (int i = 0; i < lengthBits; i++) {
            long bit = baseOffset * 8L + offsetBits + i;
            int mask = 1 << (7 - bit % 8);
            if (((value >> (lengthBits - 1 - i)) & 1) != 0) {
                data[(int) (bit / 8)] |= mask;
            } else {
                data[(int) (bit / 8)] &= ~mask;
            }
        }
    }
}
