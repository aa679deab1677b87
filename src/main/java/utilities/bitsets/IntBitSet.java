package utilities.bitsets;

/**
 * A class for working with a bitset encoded in an int.
 * */
public class IntBitSet {
    /**
     * Bit i of this int is element i, so valid indexes are 0 to 31.
     */
    protected int bitset = 0;

    public IntBitSet() {
        this.bitset = 0;
    }

    public boolean get(int index) {
        return (bitset & (1 << index)) != 0;
    }

    public void set(int index) {
        bitset |= 1 << index;
    }

    public int length() {
        // The index of the highest set bit plus one, e.g. 0b101 gives 3. An empty set gives 0.
        return Integer.SIZE - Integer.numberOfLeadingZeros(bitset);
    }

    public int cardinality() {
        return Integer.bitCount(bitset);
    }
}
