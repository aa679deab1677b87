/*
 * Byte array used as a hash key: equality compares contents and the hash is cached, recomputed by
 * each data-taking constructor and by set. The value -1 marks an unset slot, both in the sized
 * constructor and where variables are left unselected.
 */
package utilities.primitives;

import java.util.Arrays;

import utilities.bitsets.IntBitSet;

public class ByteArray {
    
    byte[] array;
    int    hashCode;
    
    public ByteArray()
    {
        array = null;
    }
    
    public ByteArray(int size) {
        array = new byte[size];
        Arrays.fill(array,(byte) -1);
        hashCode = Arrays.hashCode(array);
    }
    
    public ByteArray(byte[] label) {
        array = label.clone();
        hashCode = Arrays.hashCode(array);
    }
    
    /**
     * values holds only the selected slots in increasing index order; variables={1,3},
     * values={7,9}, count 4 gives [-1,7,-1,9].
     */
    public ByteArray(IntBitSet variables,byte[] values,int variableCount) {
        array = new byte[variableCount];
        int valuesCount=0;
        for (int i=0; i<variableCount; ++i) {
            if (variables.get(i)) {
                array[i] = values[valuesCount++];
            } else {
                array[i] = -1;
            }
        }
        hashCode = Arrays.hashCode(array);
    }
    
    @Override
    public ByteArray clone() {
        return new ByteArray(array.clone());
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof ByteArray) {
            return equals((ByteArray) o);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return hashCode;
    }
    
    public boolean equals(ByteArray label) {
        return Arrays.equals(array,label.array);
    }
    
    @Override
    public String toString() {
        return Arrays.toString(array);
    }
    
    public int size() {
        return array.length;
    }
    
    public byte get(int index) {
        return array[index];
    }
    
    public void set(int index,byte value) {
        array[index] = value;
        // Keeps hashCode matching equals, but changing a key already stored in a hash map leaves
        // it in its old bucket.
        hashCode = Arrays.hashCode(array);
    }
    
    /**
     * Returns the backing array itself; writes through it skip the hash refresh done by set.
     */
    public byte[] array() {
        return array;
    }

}
