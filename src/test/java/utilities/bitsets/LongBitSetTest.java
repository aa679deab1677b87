/*
 * Tests LongBitSet, a 64-bit set read back through value(): range updates, the four in-place set
 * operations, searches, counts, toString, equals and hashCode.
 */
package utilities.bitsets;

import static org.junit.Assert.*;

import org.junit.Test;

public class LongBitSetTest {
    @Test
    public void rangesAndSetOperations() {
        LongBitSet bits = new LongBitSet();
        // Ranges are half-open: set(2, 5) sets bits 2, 3 and 4.
        bits.set(2, 5);
        assertEquals(0b11100L, bits.value());
        bits.clear(3, 4);
        // clear(3, 4) leaves 0b10100, and flipping bits 0 to 2 then gives 0b10011.
        bits.flip(0, 3);
        assertEquals(0b10011L, bits.value());

        LongBitSet other = new LongBitSet(0b00110L);
        // Each operation changes its receiver, so every one starts from a fresh clone of 0b10011.
        LongBitSet result = bits.clone();
        result.and(other);
        assertEquals(0b00010L, result.value());
        result = bits.clone();
        result.or(other);
        assertEquals(0b10111L, result.value());
        result = bits.clone();
        result.xor(other);
        assertEquals(0b10101L, result.value());
        result = bits.clone();
        result.andNot(other);
        assertEquals(0b10001L, result.value());
    }

    @Test
    public void searchesCountsAndDescribesBits() {
        LongBitSet bits = new LongBitSet();
        bits.set(0);
        bits.set(62);
        bits.set(63);
        assertEquals(62, bits.nextSetBit(1));
        assertEquals(-1, new LongBitSet(1).nextSetBit(1));
        assertEquals(1, bits.nextClearBit(0));
        // Bits 62 and 63 are both set, so no clear bit remains inside the 64 positions.
        assertEquals(-1, bits.nextClearBit(62));
        assertEquals(64, bits.length());
        assertEquals(3, bits.cardinality());
        assertEquals("{0, 62, 63}", bits.toString());
        assertEquals("{1, 3, 4}", new LongBitSet(0b11010).toString());

        assertEquals(new LongBitSet(bits.value()), bits);
        assertNotEquals(new LongBitSet(1), bits);
        assertEquals(new LongBitSet(bits.value()).hashCode(), bits.hashCode());
        // These values differ only in the upper 32 bits, so the hash must take those bits into
        // account.
        assertNotEquals(new LongBitSet(0).hashCode(), new LongBitSet(1L << 32).hashCode());
    }
}
