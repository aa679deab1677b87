/*
 * Fixed-capacity chained hash map whose Entry objects are all allocated up front and reused.
 * get(hash,key,isNew) walks the chain in bins[hash] and, on a miss, takes the next unused entry,
 * appends it to that chain and sets isNew so the caller fills in value. reset() makes every entry
 * reusable.
 */
package utilities.datastructures;

import utilities.primitives.BooleanWrapper;

public class SimpleHashMap<K,V> {
    
    public static class Entry<K,V> {
        public K key;
        public V value;
        public Entry<K,V> next;
        public int hash;
        public void reset() {
            key    = null;
            value  = null;
            next   = null;
            hash   = 0;
        }
    }
    Entry<K,V>[] bins;
    Entry<K,V>[] entries;
    
    /**
     * Entries handed out so far; entries[0..free) are in use, in insertion order.
     */
    int                free;
    
    
    public SimpleHashMap(int binCount,int maxSize) {

        bins = new Entry[binCount];
        entries = new Entry[maxSize];
        for (int i = 0; i < maxSize; ++i) {
            entries[i] = new Entry<>();
        }
        free = 0;
    }
    
    
    public void reset() {
        for (int i=0; i<bins.length; ++i) {
            bins[i] = null;
        }
        // Only the first free entries were handed out, so only they need clearing.
        for (int i=0; i<free; ++i) {
            entries[i].reset();
        }
        free = 0;
    }
    
    public int size() {
        return free;
    }
    
    public Entry<K,V>[] entries() {
        return entries;
    }
    
    public Entry<K,V> get(int index) {
        return entries[index];
    }
    
    /**
     * hash is used directly as the bin index, so it must lie in [0, bins.length); at most
     * entries.length distinct keys fit before reset().
     */
    public Entry<K,V> get(int hash,K key,BooleanWrapper isNew) {
        
        Entry<K,V> entry = bins[hash];
        Entry<K,V> prev = null;
        while (entry != null && !entry.key.equals(key)) {
            prev = entry;
            entry = entry.next;
        }
        
        if (entry == null) {
            isNew.set(true);
            entry = entries[free++];
            entry.key = key;
            entry.hash = hash;
            
            if (prev == null) {
                bins[hash] = entry;
            } else {
                prev.next = entry;
            }
        } else {
            isNew.set(false);
        }
        return entry;
    }

}
