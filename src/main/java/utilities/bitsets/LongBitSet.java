/*
 * Offers part of java.util.BitSet's API for a single 64-bit word, with bit i stored at 1L << i.
 * Range methods build a mask from two shifts over an all-ones word, as BitSet does for its first
 * and last words. Java takes long shift distances modulo 64, so indexes outside 0 to 63 wrap
 * instead of failing.
 */
package utilities.bitsets;

/**
 * A class for working with a bitset encoded in a long.
 * */
public class LongBitSet {
    private static final int ADDRESS_BITS_PER_WORD = 6;
    /**
     * BITS_PER_WORD is 64 and WORD_MASK has all 64 bits set.
     */
    private static final int BITS_PER_WORD = 1 << ADDRESS_BITS_PER_WORD;
    private static final int BIT_INDEX_MASK = BITS_PER_WORD - 1;
    private static final long WORD_MASK = 0xffffffffffffffffL;

    protected long bitset = 0;

    protected LongBitSet(LongBitSet other) {
        this.bitset = other.bitset;
    }

    public LongBitSet(long bitset) {
        this.bitset = bitset;
    }

    public LongBitSet() {
        this.bitset = 0;
    }

    public boolean get(long index) {
        return (bitset & (1L << index)) != 0;
    }

    public void set(long index) {
        bitset |= 1L << index;
    }

    /**
     * fromIndex is inclusive and toIndex is exclusive: the left shift keeps bits at or above
     * fromIndex, and the right shift by -toIndex (that is, 64 - toIndex mod 64) keeps bits below
     * toIndex. For 2 to 5, the masks keep bits 2 to 63 and bits 0 to 4, so bits 2, 3 and 4 are
     * set; a toIndex of 64 shifts by 0 and reaches bit 63.
     */
    public void set(long fromIndex, long toIndex) {
        long firstWordMask = WORD_MASK << fromIndex;
        long lastWordMask = WORD_MASK >>> -toIndex;
        bitset |= firstWordMask & lastWordMask;
    }

    public void set(long index, boolean value) {
        if (value)
            set(index);
        else
            clear(index);
    }

    public void set(long fromIndex, long toIndex, boolean value) {
        if (value)
            set(fromIndex, toIndex);
        else
            clear(fromIndex, toIndex);
    }

    public void clear() {
        bitset = 0;
    }

    public void clear(long index) {
        bitset &= ~(1L << index);
    }

    public void clear(long fromIndex, long toIndex) {
        long firstWordMask = WORD_MASK << fromIndex;
        long lastWordMask = WORD_MASK >>> -toIndex;
        bitset &= ~(firstWordMask & lastWordMask);
    }

    /**
     * Gives the index of the highest set bit plus one, or 0 when empty; for binary 1010 there are
     * 60 leading zeros, so the length is 4.
     */
    public long length() {
        return BITS_PER_WORD - Long.numberOfLeadingZeros(bitset);
    }

    public long cardinality() {
        return Long.bitCount(bitset);
    }

    public void and(LongBitSet other) {
        bitset &= other.bitset;
    }

    public void or(LongBitSet other) {
        bitset |= other.bitset;
    }

    public void xor(LongBitSet other) {
        bitset ^= other.bitset;
    }

    public void andNot(LongBitSet other) {
        bitset &= ~other.bitset;
    }

    public void flip(long fromIndex, long toIndex) {
        long firstWordMask = WORD_MASK << fromIndex;
        long lastWordMask = WORD_MASK >>> -toIndex;
        bitset ^= firstWordMask & lastWordMask;
    }

    public long nextSetBit(long fromIndex) {
        // Shift distances wrap around, so indexes past the word have no set bit
        if (fromIndex >= BITS_PER_WORD)
            return -1;
        // Bits below fromIndex are masked off, so the trailing-zero count of what remains is the
        // lowest set index at or after fromIndex.
        long word = bitset & (WORD_MASK << fromIndex);
        if (word != 0)
            return Long.numberOfTrailingZeros(word);
        return -1;
    }

    /**
     * Returns -1 when every bit from fromIndex through 63 is set, where BitSet would return an
     * index past the end; callers such as toString rely on that value.
     */
    public long nextClearBit(long fromIndex) {
        long word = ~bitset & (WORD_MASK << fromIndex);
        if (word != 0)
            return Long.numberOfTrailingZeros(word);
        return -1;
    }

    public long value() {
        return bitset;
    }

    @Override
    public LongBitSet clone() {
        return new LongBitSet(bitset);
    }

    public boolean equals(LongBitSet other) {
        return bitset == other.bitset;
    }

    @Override
    public boolean equals(Object other) {
        return bitset == ((LongBitSet) other).bitset;
    }

    @Override
    public int hashCode() {
        // Folds the high and low halves of the word together after XOR with 1234, the same formula
        // BitSet uses for a single word.
        long h = 1234;
        h ^= bitset;
        return (int) ((h >> 32) ^ h);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append('{');
        // Produces BitSet-style text such as {1, 2, 3, 7}; an empty set gives {}.
        long i = nextSetBit(0);
        if (i != -1) {
            b.append(i);
            // For bits {1, 2, 3, 7}, the code prints 1 first, then finds 2 with its run ending at
            // 4, so it prints 2 and 3. The next search from 5 finds 7, which ends at 8, and
            // nextSetBit(9) returns -1. A run ending at 64 leads to nextSetBit(65), which the
            // guard in nextSetBit turns into -1.
            for (i = nextSetBit(i + 1); i >= 0; i = nextSetBit(i + 1)) {
                // Jumps over a run of consecutive set bits. A run that reaches bit 63 has no clear
                // bit after it, so it ends at BITS_PER_WORD.
                long endOfRun = nextClearBit(i);
                if (endOfRun == -1)
                    endOfRun = BITS_PER_WORD;
                do {
                    b.append(", ").append(i);
                }
                while (++i < endOfRun);
            }
        }
        b.append('}');
        return b.toString();
    }
}
