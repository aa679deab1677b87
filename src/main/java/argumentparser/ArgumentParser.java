/*
 * Adds shorthand methods to the JSAP command-line parser for registering switches and flagged
 * options. Each option's long flag is its parameter name, and only the overloads that take a char
 * also set a short flag. The typed methods differ only in which built-in JSAP string parser they
 * pass. They all delegate to the two general registerParameter overloads, which build a
 * FlaggedOption and hand it to JSAP's own registerParameter(Parameter).
 */
package argumentparser;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPException;
import com.martiansoftware.jsap.StringParser;
import com.martiansoftware.jsap.Switch;

public class ArgumentParser extends JSAP {
    /**
     * A Switch takes no value and has no default; after parsing, JSAP reports it as true only when
     * the flag was present on the command line.
     */
    public void registerSwitch(String parameterName, char shortFlag) throws JSAPException {
        Switch flag = new Switch(parameterName)
                .setShortFlag(shortFlag)
                .setLongFlag(parameterName);
        registerParameter(flag);
    }

    public void registerSwitch(String parameterName) throws JSAPException {
        Switch flag = new Switch(parameterName)
                .setLongFlag(parameterName);
        registerParameter(flag);
    }

    /**
     * The default is passed as text and converted by INTEGER_PARSER just like a user-supplied
     * value, so a default such as "10" must be valid for that parser or parsing will report an
     * error.
     */
    public void registerIntegerParameter(String parameterName, String defaultValue, char shortFlag) throws JSAPException {
        registerParameter(parameterName, defaultValue, shortFlag, INTEGER_PARSER);
    }

    public void registerIntegerParameter(String parameterName, String defaultValue) throws JSAPException {
        registerParameter(parameterName, defaultValue, INTEGER_PARSER);
    }

    public void registerDoubleParameter(String parameterName, String defaultValue, char shortFlag) throws JSAPException {
        registerParameter(parameterName, defaultValue, shortFlag, DOUBLE_PARSER);
    }

    public void registerDoubleParameter(String parameterName, String defaultValue) throws JSAPException {
        registerParameter(parameterName, defaultValue, DOUBLE_PARSER);
    }

    public void registerLongParameter(String parameterName, String defaultValue, char shortFlag) throws JSAPException {
        registerParameter(parameterName, defaultValue, shortFlag, LONG_PARSER);
    }

    public void registerLongParameter(String parameterName, String defaultValue) throws JSAPException {
        registerParameter(parameterName, defaultValue, LONG_PARSER);
    }

    public void registerStringParameter(String parameterName, String defaultValue, char shortFlag) throws JSAPException {
        registerParameter(parameterName, defaultValue, shortFlag, STRING_PARSER);
    }

    public void registerStringParameter(String parameterName, String defaultValue) throws JSAPException {
        registerParameter(parameterName, defaultValue, STRING_PARSER);
    }

    public void registerBooleanParameter(String parameterName, String defaultValue, char shortFlag) throws JSAPException {
        registerParameter(parameterName, defaultValue, shortFlag, BOOLEAN_PARSER);
    }

    public void registerBooleanParameter(String parameterName, String defaultValue) throws JSAPException {
        registerParameter(parameterName, defaultValue, BOOLEAN_PARSER);
    }

    /**
     * Builds an option that accepts a value with both a short flag and a long flag equal to its
     * name, so "-p 5" and "--p 5" both set option p when shortFlag is 'p' and parameterName is
     * "p".
     */
    public void registerParameter(String parameterName, String defaultValue, char shortFlag, StringParser parser) throws JSAPException {
        FlaggedOption flag = new FlaggedOption(parameterName)
                .setStringParser(parser)
                .setDefault(defaultValue)
                .setShortFlag(shortFlag)
                .setLongFlag(parameterName);
        // Calls the inherited JSAP overload, which throws JSAPException if the ID or either flag
        // is already registered, so each name and short flag may be used only once per parser.
        registerParameter(flag);
    }

    /**
     * Same as the four-argument form but without a short flag, so the option can only be given
     * with its long flag.
     */
    public void registerParameter(String parameterName, String defaultValue, StringParser parser) throws JSAPException {
        FlaggedOption flag = new FlaggedOption(parameterName)
                .setStringParser(parser)
                .setDefault(defaultValue)
                .setLongFlag(parameterName);
        registerParameter(flag);
    }
}
