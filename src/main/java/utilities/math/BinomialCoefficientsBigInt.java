/*
 * Computes n choose k like the long version but in BigInteger, so large coefficients do not
 * overflow; results are cached in a static map keyed by (n,k).
 */
package utilities.math;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import utilities.primitives.IntPair;

public class BinomialCoefficientsBigInt {
    
    private static Map<IntPair,BigInteger> cache = new HashMap<>();
    public static BigInteger getCoefficient(int n,int k) {
        IntPair pair = new IntPair(n,k);
        BigInteger value = cache.get(pair);
        if (value == null) {
            value = calculateCoefficient(n,k);
            cache.put(pair,value);
        }
        return value;
    }

    private static BigInteger calculateCoefficient(int n, int k) {
        BigInteger result = BigInteger.ONE;
        for (int i = 1; i <= k; i++) {
            result = result.multiply(BigInteger.valueOf(n - (k - i)));
            // Exact division. For 0 <= n < k one factor n-(k-i) is zero, so the result is 0; k=0
            // returns ONE.
            result = result.divide(BigInteger.valueOf(i));
        }
        return result;
    }

}
