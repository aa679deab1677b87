/*
 * Tests IntPair, ByteArray and IntArray as content-based keys and containers, including building
 * arrays from the set bits of an IntBitSet.
 */
package utilities.primitives;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import utilities.bitsets.IntBitSet;

public class PrimitivesTest {
    @Test
    public void equalContentsFindTheSameValue() {
        // All three types share one map, so lookups with newly built objects succeed only through
        // content-based equals and hashCode.
        Map<Object, String> map = new HashMap<>();
        map.put(new IntPair(1, 2), "pair");
        map.put(new ByteArray(new byte[]{1, 2}), "bytes");
        map.put(new IntArray(new int[]{1, 2}), "ints");
        assertEquals("pair", map.get(new IntPair(1, 2)));
        // Order matters: (2, 1) does not match the key (1, 2).
        assertNull(map.get(new IntPair(2, 1)));
        ByteArray bytes = new ByteArray(2);
        bytes.set(0, (byte) 1);
        bytes.set(1, (byte) 2);
        assertEquals("bytes", map.get(bytes));
        assertEquals("ints", map.get(new IntArray(new int[]{1, 2})));
    }

    @Test
    public void intArrayClearsToZeroAndAdds() {
        IntArray counts = new IntArray(3);
        counts.clear();
        counts.add(1, 2);
        counts.add(1, 3);
        assertEquals("[0, 5, 0]", counts.toString());
    }

    @Test
    public void arraysFromBitSetPlaceValuesAtSetBits() {
        IntBitSet variables = new IntBitSet();
        variables.set(0);
        variables.set(2);
        // The two values go to the set positions 0 and 2 in ascending order, and the unset
        // position 1 holds -1.
        assertEquals("[5, -1, 7]", new ByteArray(variables, new byte[]{5, 7}, 3).toString());
        assertEquals("[5, -1, 7]", new IntArray(variables, new int[]{5, 7}, 3).toString());
    }
}
