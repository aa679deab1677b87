/*
 * Lists every t-element subset of {0..n-1} as an IntBitSet, memoising each list in a static map
 * keyed by (n,t), so callers asking for the same pair receive the same List instance. For t=0 a
 * fresh list holding one empty set is returned and not cached.
 */
package utilities.math;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utilities.bitsets.IntBitSet;

/*
 * Combinations implemented using Algorithm T of Knuth
 */
public class KnuthCombinations {

    private static Map<IntegerPair, List<IntBitSet>> combinations = new HashMap<>();

    public static List<IntBitSet> getCombinations(int n, int t) {
        if (t == 0) {
            List<IntBitSet> subsets = new ArrayList<>();
            subsets.add(new IntBitSet());
            return subsets;
        }

        IntegerPair key = new IntegerPair(n, t);
        List<IntBitSet> subsets = combinations.get(key);
        if (subsets == null) {
            subsets = algorithmT(n, t);
            combinations.put(key, subsets);
        }
        return subsets;
    }

    /**
     * Subsets come out in colex order. For n=4, t=2: {0,1} {0,2} {1,2} {0,3} {1,3} {2,3}.
     *
     * @param n number from which to choose
     * @param t choose t numbers
     */
    private static List<IntBitSet> algorithmT(int n, int t) {
        List<IntBitSet> cs = new ArrayList<>();
        // Choosing more than n elements yields no subsets; the empty list is still cached by the
        // caller.
        if (t > n) {
            return cs;
        }

        int j; // index inside c of the first term to increase
        int[] c = new int[t + 3]; // c[1..t] holds the current combination, c[t+1] and c[t+2] are sentinels
        // Start from the smallest combination {0..t-1}.
        for (j = 1; j <= t; j++) {
            c[j] = j - 1;
        }
        c[t + 1] = n;
        c[t + 2] = 0;
        j = t;
        // The stepping below needs t < n; with t == n the only subset is {0..n-1}.
        if (t == n) {
            cs.add(toBitSet(c, t));
            return cs;
        }

        while (true) {
            cs.add(toBitSet(c, t));

            // While j > 0, c[1..j-1] still hold 0..j-2, so raising c[j] to j gives the next
            // subset; for n=4,t=2 this yields {0,2} then {1,2}.
            if (j > 0) {
                c[j] = j;
                j--;
                continue;
            }
            // The lowest element may grow while it stays below the next; e.g. {1,3} becomes {2,3}.
            if (c[1] + 1 < c[2]) {
                c[1]++;
                continue;
            }
            // Otherwise scan upward for the first c[j] that can grow without reaching c[j+1],
            // resetting each lower slot to its minimum on the way.
            j = 2;
            c[j - 1] = j - 2;
            int x = c[j] + 1;
            // x = n+1 can never equal the sentinel c[t+2] = 0, so the scan stops by j = t+1.
            while (x == c[j + 1]) {
                j++;
                c[j - 1] = j - 2;
                x = c[j] + 1;
            }

            // Even the top element would reach n, so every subset is done; for n=4,t=2 this
            // follows {2,3}.
            if (j > t) {
                return cs;
            }
            c[j] = x;
            j--;
        }
    }

    private static IntBitSet toBitSet(int[] c, int t) {
        IntBitSet bs = new IntBitSet();
        for (int i = 1; i <= t; i++) {
            bs.set(c[i]);
        }
        return bs;
    }

    /**
     * Cache key whose equals and hashCode both use n and t.
     */
    private static class IntegerPair {

        int n;
        int t;

        public IntegerPair(int n, int t) {
            this.n = n;
            this.t = t;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof IntegerPair) {
                return equals((IntegerPair) o);
            }
            return false;
        }

        public boolean equals(IntegerPair o) {
            return t == o.t && n == o.n;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 89 * hash + this.n;
            hash = 89 * hash + this.t;
            return hash;
        }
    }
}
