/*
 * Int array used as a hash key: equality compares contents and the hash is cached, recomputed by
 * each data-taking constructor and by set. The value -1 marks an unset slot, both in the sized
 * constructor and where variables are left unselected.
 */
package utilities.primitives;

import java.util.Arrays;

import utilities.bitsets.IntBitSet;

public class IntArray {

    int[] array;
    int hashCode;

    public IntArray() {
        array = null;
    }

    public IntArray(int size) {
        array = new int[size];
        Arrays.fill(array, -1);
        hashCode = Arrays.hashCode(array);
    }

    public IntArray(int[] label) {
        array = label.clone();
        hashCode = Arrays.hashCode(array);
    }

    /**
     * values holds only the selected slots in increasing index order; variables={0,2},
     * values={5,8}, count 3 gives [5,-1,8].
     */
    public IntArray(IntBitSet variables, int[] values, int variableCount) {
        array = new int[variableCount];
        int valuesCount = 0;
        for (int i = 0; i < variableCount; ++i) {
            if (variables.get(i)) {
                array[i] = values[valuesCount++];
            } else {
                array[i] = -1;
            }
        }
        hashCode = Arrays.hashCode(array);
    }

    @Override
    public IntArray clone() {
        return new IntArray(array.clone());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntArray) {
            return equals((IntArray) o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    public boolean equals(IntArray label) {
        return Arrays.equals(array, label.array);
    }

    @Override
    public String toString() {
        return Arrays.toString(array);
    }

    public int size() {
        return array.length;
    }

    public int get(int index) {
        return array[index];
    }

    public void set(int index, int value) {
        array[index] = value;
        // Keeps hashCode matching equals; a key already stored in a hash map should not be
        // changed.
        hashCode = Arrays.hashCode(array);
    }

    /**
     * Returns the backing array itself; writes through it skip the hash refresh done by set.
     */
    public int[] array() {
        return array;
    }

    public void clear() {
        // Fills with 0, not the -1 unset marker, and unlike set leaves hashCode unchanged.
        Arrays.fill(array, 0);
    }

    public void add(int index, int value) {
        // Unlike set, leaves hashCode unchanged.
        array[index] += value;
    }
}
