/*
 * Computes n choose k in long arithmetic, caching each result in a static map keyed by (n,k).
 */
package utilities.math;

import java.util.HashMap;
import java.util.Map;

import utilities.primitives.IntPair;

public class BinomialCoefficients {
    
    private static Map<IntPair,Long> cache = new HashMap<>();
    public static long getCoefficient(int n,int k) {
        IntPair pair = new IntPair(n,k);
        Long value = cache.get(pair);
        if (value == null) {
            value = calculateCoefficient(n,k);
            cache.put(pair,value);
        }
        return value;
    }

    private static long calculateCoefficient(int n, int k) {
        long result = 1;
        for (int i = 1; i <= k; i++) {
            // Dividing right after multiplying stays exact, since after step i the product is
            // C(n-k+i, i); n=5,k=2 gives 4/1=4, then 4*5/2=10.
            result *= (n - (k - i));
            result /= i;
        }
        return result;
    }

}
