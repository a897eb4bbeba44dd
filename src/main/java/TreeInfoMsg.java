import net.tinyos.message.Message;

/**
 * Class TreeInfoMsg.
 */
public class TreeInfoMsg extends Message {

    /** The default size of this message type in bytes. */
    public static final int DEFAULT_MESSAGE_SIZE = 17;

    /** The Active Message type associated with this message. */
    public static final int AM_TYPE = 148;

    /**
     * Create a new TreeInfoMsg of size 17.
     */
    public TreeInfoMsg() {
        // All 17 bytes hold the fixed layout: dsn at byte 0, id at 1, parent at 3, parent_etx at
        // 5, and five 2-byte neighbour ids from byte 7 through byte 16.
        super(DEFAULT_MESSAGE_SIZE);
        // Every constructor sets the AM type after the superclass call, so each message built here
        // carries type 148 however its buffer was supplied.
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg of the given data_length.
     */
    public TreeInfoMsg(int data_length) {
        super(data_length);
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg with the given data_length and base offset.
     */
    public TreeInfoMsg(int data_length, int base_offset) {
        super(data_length, base_offset);
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg using the given byte array as backing store.
     */
    public TreeInfoMsg(byte[] data) {
        super(data);
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg using the given byte array as backing store, with the given base offset.
     */
    public TreeInfoMsg(byte[] data, int base_offset) {
        super(data, base_offset);
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg using the given byte array as backing store, with the given base offset and data length.
     */
    public TreeInfoMsg(byte[] data, int base_offset, int data_length) {
        super(data, base_offset, data_length);
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg embedded in the given message at the given base offset.
     */
    public TreeInfoMsg(Message msg, int base_offset) {
        // Without an explicit length the embedded view spans the full 17-byte layout, starting at
        // base_offset within msg.
        super(msg, base_offset, DEFAULT_MESSAGE_SIZE);
        amTypeSet(AM_TYPE);
    }

    /**
     * Create a new TreeInfoMsg embedded in the given message at the given base offset and length.
     */
    public TreeInfoMsg(Message msg, int base_offset, int data_length) {
        super(msg, base_offset, data_length);
        amTypeSet(AM_TYPE);
    }

    /**
     * Return a String representation of this message. Includes the message type name and the field values.
     */
    public String toString() {
        // Each field is read in its own try block, so a buffer shorter than 17 bytes drops only
        // the fields that run past its end and keeps the earlier ones.
        String s = "Message <TreeInfoMsg> \n";
        try {
            s += "  [dsn=0x" + Long.toHexString(get_dsn()) + "]\n";
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            /* Skip field */
        }
        try {
            s += "  [id=0x" + Long.toHexString(get_id()) + "]\n";
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            /* Skip field */
        }
        try {
            s += "  [parent=0x" + Long.toHexString(get_parent()) + "]\n";
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            /* Skip field */
        }
        try {
            s += "  [parent_etx=0x" + Long.toHexString(get_parent_etx()) + "]\n";
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            /* Skip field */
        }
        try {
            // The label is appended before the loop, so if a later element read throws, the line
            // keeps the label and any elements already read, with no closing bracket.
            s += "  [neighbour_id=";
            for (int i = 0; i < 5; i++) {
                s += "0x" + Long.toHexString(getElement_neighbour_id(i) & 0xff) + " ";
            }
            s += "]\n";
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            /* Skip field */
        }
        return s;
    }

    // Message-type-specific access methods appear below.

    /**
     * Accessor methods for field: dsn Field type: short, unsigned Offset (bits): 0 Size (bits): 8
     */

    /**
     * Return whether the field 'dsn' is signed (false).
     */
    public static boolean isSigned_dsn() {
        return false;
    }

    /**
     * Return whether the field 'dsn' is an array (false).
     */
    public static boolean isArray_dsn() {
        return false;
    }

    /**
     * Return the offset (in bytes) of the field 'dsn'
     */
    public static int offset_dsn() {
        return (0 / 8);
    }

    /**
     * Return the offset (in bits) of the field 'dsn'
     */
    public static int offsetBits_dsn() {
        return 0;
    }

    /**
     * Return the value (as a short) of the field 'dsn'
     */
    public short get_dsn() {
        // The 8-bit unsigned value, 0 to 255, fits in a short without turning negative.
        return (short) getUIntBEElement(offsetBits_dsn(), 8);
    }

    /**
     * Set the value of the field 'dsn'
     */
    public void set_dsn(short value) {
        setUIntBEElement(offsetBits_dsn(), 8, value);
    }

    /**
     * Return the size, in bytes, of the field 'dsn'
     */
    public static int size_dsn() {
        return (8 / 8);
    }

    /**
     * Return the size, in bits, of the field 'dsn'
     */
    public static int sizeBits_dsn() {
        return 8;
    }

    /**
     * Accessor methods for field: id Field type: int, unsigned Offset (bits): 8 Size (bits): 16
     */

    /**
     * Return whether the field 'id' is signed (false).
     */
    public static boolean isSigned_id() {
        return false;
    }

    /**
     * Return whether the field 'id' is an array (false).
     */
    public static boolean isArray_id() {
        return false;
    }

    /**
     * Return the offset (in bytes) of the field 'id'
     */
    public static int offset_id() {
        return (8 / 8);
    }

    /**
     * Return the offset (in bits) of the field 'id'
     */
    public static int offsetBits_id() {
        return 8;
    }

    /**
     * Return the value (as a int) of the field 'id'
     */
    public int get_id() {
        // The 16-bit unsigned value, 0 to 65535, needs an int, since a short would wrap values
        // above 32767.
        return (int) getUIntBEElement(offsetBits_id(), 16);
    }

    /**
     * Set the value of the field 'id'
     */
    public void set_id(int value) {
        setUIntBEElement(offsetBits_id(), 16, value);
    }

    /**
     * Return the size, in bytes, of the field 'id'
     */
    public static int size_id() {
        return (16 / 8);
    }

    /**
     * Return the size, in bits, of the field 'id'
     */
    public static int sizeBits_id() {
        return 16;
    }

    /**
     * Accessor methods for field: parent Field type: int, unsigned Offset (bits): 24 Size (bits): 16
     */

    /**
     * Return whether the field 'parent' is signed (false).
     */
    public static boolean isSigned_parent() {
        return false;
    }

    /**
     * Return whether the field 'parent' is an array (false).
     */
    public static boolean isArray_parent() {
        return false;
    }

    /**
     * Return the offset (in bytes) of the field 'parent'
     */
    public static int offset_parent() {
        return (24 / 8);
    }

    /**
     * Return the offset (in bits) of the field 'parent'
     */
    public static int offsetBits_parent() {
        return 24;
    }

    /**
     * Return the value (as a int) of the field 'parent'
     */
    public int get_parent() {
        return (int) getUIntBEElement(offsetBits_parent(), 16);
    }

    /**
     * Set the value of the field 'parent'
     */
    public void set_parent(int value) {
        setUIntBEElement(offsetBits_parent(), 16, value);
    }

    /**
     * Return the size, in bytes, of the field 'parent'
     */
    public static int size_parent() {
        return (16 / 8);
    }

    /**
     * Return the size, in bits, of the field 'parent'
     */
    public static int sizeBits_parent() {
        return 16;
    }

    /**
     * Accessor methods for field: parent_etx Field type: int, unsigned Offset (bits): 40 Size (bits): 16
     */

    /**
     * Return whether the field 'parent_etx' is signed (false).
     */
    public static boolean isSigned_parent_etx() {
        return false;
    }

    /**
     * Return whether the field 'parent_etx' is an array (false).
     */
    public static boolean isArray_parent_etx() {
        return false;
    }

    /**
     * Return the offset (in bytes) of the field 'parent_etx'
     */
    public static int offset_parent_etx() {
        return (40 / 8);
    }

    /**
     * Return the offset (in bits) of the field 'parent_etx'
     */
    public static int offsetBits_parent_etx() {
        return 40;
    }

    /**
     * Return the value (as a int) of the field 'parent_etx'
     */
    public int get_parent_etx() {
        return (int) getUIntBEElement(offsetBits_parent_etx(), 16);
    }

    /**
     * Set the value of the field 'parent_etx'
     */
    public void set_parent_etx(int value) {
        setUIntBEElement(offsetBits_parent_etx(), 16, value);
    }

    /**
     * Return the size, in bytes, of the field 'parent_etx'
     */
    public static int size_parent_etx() {
        return (16 / 8);
    }

    /**
     * Return the size, in bits, of the field 'parent_etx'
     */
    public static int sizeBits_parent_etx() {
        return 16;
    }

    /**
     * Accessor methods for field: neighbour_id Field type: int[], unsigned Offset (bits): 56 Size of each element (bits): 16
     */

    /**
     * Return whether the field 'neighbour_id' is signed (false).
     */
    public static boolean isSigned_neighbour_id() {
        return false;
    }

    /**
     * Return whether the field 'neighbour_id' is an array (true).
     */
    public static boolean isArray_neighbour_id() {
        return true;
    }

    /**
     * Return the offset (in bytes) of the field 'neighbour_id'
     */
    public static int offset_neighbour_id(int index1) {
        // Bit offset is 56 plus 16 per element; element 4 starts at bit 120, which is byte 15, and
        // ends at byte 16, the last byte of the message.
        int offset = 56;
        // Only indices 0 to 4 are valid, and anything else throws before an offset is computed.
        if (index1 < 0 || index1 >= 5)
            throw new ArrayIndexOutOfBoundsException();
        offset += 0 + index1 * 16;
        return (offset / 8);
    }

    /**
     * Return the offset (in bits) of the field 'neighbour_id'
     */
    public static int offsetBits_neighbour_id(int index1) {
        int offset = 56;
        if (index1 < 0 || index1 >= 5)
            throw new ArrayIndexOutOfBoundsException();
        offset += 0 + index1 * 16;
        return offset;
    }

    /**
     * Return the entire array 'neighbour_id' as an array of int
     */
    public int[] get_neighbour_id() {
        // Sized from the fixed element count; the loop bound comes from
        // numElements_neighbour_id(0), which also returns 5, so every slot is filled.
        int[] tmp = new int[5];
        for (int index0 = 0; index0 < numElements_neighbour_id(0); index0++) {
            tmp[index0] = getElement_neighbour_id(index0);
        }
        return tmp;
    }

    /**
     * Set the contents of the array 'neighbour_id' from an array of int
     */
    public void set_neighbour_id(int[] value) {
        // Writes only as many elements as value holds. A shorter array leaves the remaining
        // elements unchanged, and a longer one throws at index 5 after the first five are written.
        for (int index0 = 0; index0 < value.length; index0++) {
            setElement_neighbour_id(index0, value[index0]);
        }
    }

    /**
     * Return an element (as a int) of the array 'neighbour_id'
     */
    public int getElement_neighbour_id(int index1) {
        return (int) getUIntBEElement(offsetBits_neighbour_id(index1), 16);
    }

    /**
     * Set an element of the array 'neighbour_id'
     */
    public void setElement_neighbour_id(int index1, int value) {
        setUIntBEElement(offsetBits_neighbour_id(index1), 16, value);
    }

    /**
     * Return the total size, in bytes, of the array 'neighbour_id'
     */
    public static int totalSize_neighbour_id() {
        // Five 16-bit elements give 80 bits or 10 bytes, which with the 7-byte header makes up the
        // 17-byte default size.
        return (80 / 8);
    }

    /**
     * Return the total size, in bits, of the array 'neighbour_id'
     */
    public static int totalSizeBits_neighbour_id() {
        return 80;
    }

    /**
     * Return the size, in bytes, of each element of the array 'neighbour_id'
     */
    public static int elementSize_neighbour_id() {
        return (16 / 8);
    }

    /**
     * Return the size, in bits, of each element of the array 'neighbour_id'
     */
    public static int elementSizeBits_neighbour_id() {
        return 16;
    }

    /**
     * Return the number of dimensions in the array 'neighbour_id'
     */
    public static int numDimensions_neighbour_id() {
        return 1;
    }

    /**
     * Return the number of elements in the array 'neighbour_id'
     */
    public static int numElements_neighbour_id() {
        return 5;
    }

    /**
     * Return the number of elements in the array 'neighbour_id' for the given dimension.
     */
    public static int numElements_neighbour_id(int dimension) {
        // Only dimension 0 exists; a zero entry would mark a size unknown at build time, which
        // cannot occur while it holds 5.
        int array_dims[] = { 5,  };
        if (dimension < 0 || dimension >= 1)
            throw new ArrayIndexOutOfBoundsException();
        if (array_dims[dimension] == 0)
            throw new IllegalArgumentException("Array dimension " + dimension + " has unknown size");
        return array_dims[dimension];
    }

}
