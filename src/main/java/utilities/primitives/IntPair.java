/*
 * Pair of ints with field-wise equality and a matching hash, used as the cache key by the
 * binomial-coefficient classes.
 */
package utilities.primitives;

public class IntPair {

    public int variable;
    public int value;

    public IntPair(int variable, int value) {
        this.variable = variable;
        this.value = value;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // For (5,2): 41*5+5=210, then 41*210+2=8612.
        hash = 41 * hash + this.variable;
        hash = 41 * hash + this.value;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntPair) {
            return equals((IntPair) o);
        }
        return false;
    }

    public boolean equals(IntPair o) {
        return variable == o.variable && value == o.value;
    }
}
