/*
 * Tests the math utilities: binomial coefficients in long and BigInteger form, a hypergeometric
 * probability, the subsets produced by KnuthCombinations, and CycleDetector on parent sets.
 */
package utilities.math;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import utilities.bitsets.IntBitSet;

public class MathTest {
    @Test
    public void binomialCoefficientsAndHypergeometricTest() {
        assertEquals(10, BinomialCoefficients.getCoefficient(5, 2));
        assertEquals(BigInteger.TEN, BinomialCoefficientsBigInt.getCoefficient(5, 2));
        // C(100, 50) has 30 digits, beyond the range of a long, so only the BigInteger version is
        // checked at this size.
        assertEquals(new BigInteger("100891344545564193334812497256"), BinomialCoefficientsBigInt.getCoefficient(100, 50));
        // N = 10, m = 4, n = 3, k = 1
        assertEquals(0, new BigDecimal("0.5").compareTo(StatisticalTests.hypergeometricTestEqual(3, 1, 10, 4)));
    }

    /**
     * Turns each subset into the list of its set indexes, scanning bits below length(), so whole
     * results compare as plain strings.
     */
    private static String indexes(List<IntBitSet> subsets) {
        List<List<Integer>> all = new ArrayList<>();
        for (IntBitSet subset : subsets) {
            List<Integer> members = new ArrayList<>();
            for (int i = 0; i < subset.length(); i++)
                if (subset.get(i))
                    members.add(i);
            all.add(members);
        }
        return all.toString();
    }

    @Test
    public void combinationsComeInColexOrderAndAreCached() {
        // Colex order ranks subsets by their largest element first, so every pair within {0, 1, 2}
        // comes before any pair containing 3.
        assertEquals("[[0, 1], [0, 2], [1, 2], [0, 3], [1, 3], [2, 3]]", indexes(KnuthCombinations.getCombinations(4, 2)));
        // Choosing none yields one empty subset, while choosing more elements than exist yields an
        // empty list.
        assertEquals("[[]]", indexes(KnuthCombinations.getCombinations(3, 0)));
        assertEquals("[[0, 1, 2]]", indexes(KnuthCombinations.getCombinations(3, 3)));
        assertEquals("[]", indexes(KnuthCombinations.getCombinations(2, 3)));
        assertSame(KnuthCombinations.getCombinations(4, 2), KnuthCombinations.getCombinations(4, 2));
    }

    @Test
    public void cycleDetectorFindsCyclesAndSelfLoops() {
        // parents[i] holds the parents of node i, so 0, 1, 2 form a chain; making 2 a parent of 0
        // closes a cycle, and a node listed as its own parent counts as one too.
        IntBitSet[] parents = {new IntBitSet(), new IntBitSet(), new IntBitSet()};
        parents[1].set(0);
        parents[2].set(1);
        assertFalse(CycleDetector.hasCycle(parents));
        parents[0].set(2);
        assertTrue(CycleDetector.hasCycle(parents));

        IntBitSet[] selfLoop = {new IntBitSet()};
        selfLoop[0].set(0);
        assertTrue(CycleDetector.hasCycle(selfLoop));
    }
}
