/*
 * Reads n and t from the command line, with defaults 5 and 2, prints the binomial coefficient,
 * then prints each subset that KnuthCombinations returns for them, one per line.
 */
import java.util.Iterator;

import argumentparser.ArgumentParser;
import com.martiansoftware.jsap.JSAPResult;
import utilities.bitsets.IntBitSet;
import utilities.math.BinomialCoefficients;
import utilities.math.KnuthCombinations;

/**
 * Prints C(n, t) and then every t-subset of {0..n-1}, as its element indexes. Run it as the README
 * shows, e.g. with --n 5 --t 2.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ArgumentParser parser = new ArgumentParser();
        parser.registerIntegerParameter("n", "5");
        parser.registerIntegerParameter("t", "2");
        JSAPResult config = parser.parse(args);
        // On a parse failure every message goes to standard error and the program exits with
        // status 1 before either number is read.
        if (!config.success()) {
            for (Iterator<?> errors = config.getErrorMessageIterator(); errors.hasNext(); )
                System.err.println(errors.next());
            System.exit(1);
        }
        int n = config.getInt("n");
        int t = config.getInt("t");
        System.out.println("C(" + n + ", " + t + ") = " + BinomialCoefficients.getCoefficient(n, t));
        for (IntBitSet subset : KnuthCombinations.getCombinations(n, t)) {
            StringBuilder line = new StringBuilder("{");
            for (int i = 0; i < subset.length(); i++)
                if (subset.get(i))
                    line.append(line.length() > 1 ? ", " : "").append(i);
            System.out.println(line.append('}'));
        }
    }
}
