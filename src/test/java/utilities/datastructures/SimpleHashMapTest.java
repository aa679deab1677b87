/*
 * Tests that SimpleHashMap.get returns one entry per key, creating it on first request and
 * reporting that through a BooleanWrapper, and that reset empties the map.
 */
package utilities.datastructures;

import static org.junit.Assert.*;

import org.junit.Test;

import utilities.primitives.BooleanWrapper;

public class SimpleHashMapTest {
    @Test
    public void getCreatesEachKeyOnceAndResetEmpties() {
        SimpleHashMap<String, Integer> map = new SimpleHashMap<>(2, 4);
        BooleanWrapper isNew = new BooleanWrapper();
        SimpleHashMap.Entry<String, Integer> a = map.get(0, "a", isNew);
        assertTrue(isNew.value());
        SimpleHashMap.Entry<String, Integer> b = map.get(0, "b", isNew);
        assertTrue(isNew.value());
        assertNotSame(a, b);
        // A repeated key returns the identical entry object and sets the flag to false.
        assertSame(a, map.get(0, "a", isNew));
        assertFalse(isNew.value());
        assertSame(b, map.get(0, "b", isNew));
        assertEquals(2, map.size());

        map.reset();
        assertEquals(0, map.size());
        map.get(0, "b", isNew);
        assertTrue(isNew.value());
    }
}
