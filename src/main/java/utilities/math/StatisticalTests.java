/*
 * Hypergeometric point probability of exactly k successes in a sample of n drawn from N items
 * holding m successes, computed as C(m,k)*C(N-m,n-k)/C(N,n).
 */
package utilities.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StatisticalTests {
    
    /**
     * Shared and mutable; sets the digits kept after the point, rounded HALF_UP.
     */
    public static int scale = 30; // See BigDecimal

    public static BigDecimal hypergeometricTestEqual(int sampleSize, int sampleSuccesses, int populationSize, int populationSuccesses) {

        int m = populationSuccesses;
        int k = sampleSuccesses;
        int N = populationSize;
        int n = sampleSize;

        BigDecimal term1 = new BigDecimal(BinomialCoefficientsBigInt.getCoefficient(m, k));
        BigDecimal term2 = new BigDecimal(BinomialCoefficientsBigInt.getCoefficient(N - m, n - k));
        BigDecimal term3 = new BigDecimal(BinomialCoefficientsBigInt.getCoefficient(N, n));
        return term1.multiply(term2).divide(term3,scale,RoundingMode.HALF_UP);
    }

}
