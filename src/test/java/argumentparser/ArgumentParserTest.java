/*
 * Tests ArgumentParser by registering a switch, an integer and a string parameter, each with a
 * long name and a one-letter flag, then checking parsed values, defaults and rejected input
 * through JSAPResult.
 */
package argumentparser;

import static org.junit.Assert.*;

import org.junit.Test;

import com.martiansoftware.jsap.JSAPException;
import com.martiansoftware.jsap.JSAPResult;

public class ArgumentParserTest {
    private static ArgumentParser parser() throws JSAPException {
        ArgumentParser parser = new ArgumentParser();
        parser.registerSwitch("verbose", 'v');
        parser.registerIntegerParameter("count", "3", 'c');
        parser.registerStringParameter("name", "none", 'n');
        return parser;
    }

    @Test
    public void parsesLongAndShortFlagsAndTakesDefaults() throws JSAPException {
        ArgumentParser parser = parser();
        JSAPResult byLong = parser.parse(new String[]{"--verbose", "--count", "7", "--name", "x"});
        assertTrue(byLong.getBoolean("verbose"));
        assertEquals(7, byLong.getInt("count"));
        assertEquals("x", byLong.getString("name"));

        // The same parser instance parses a second and a third argument array, so results are
        // expected not to carry over between calls.
        JSAPResult byShort = parser.parse(new String[]{"-v", "-c", "8", "-n", "y"});
        assertTrue(byShort.getBoolean("verbose"));
        assertEquals(8, byShort.getInt("count"));
        assertEquals("y", byShort.getString("name"));

        // With no arguments the switch reads false and each parameter takes the default string
        // given at registration, converted to its type.
        JSAPResult defaults = parser.parse(new String[0]);
        assertTrue(defaults.success());
        assertFalse(defaults.getBoolean("verbose"));
        assertEquals(3, defaults.getInt("count"));
        assertEquals("none", defaults.getString("name"));
    }

    @Test
    public void rejectsBadIntegerAndRepeatedName() throws JSAPException {
        ArgumentParser parser = parser();
        assertFalse(parser.parse(new String[]{"--count", "x"}).success());
        // Registering a name that is already taken throws, even without a short flag, while a bad
        // integer value instead yields an unsuccessful result.
        assertThrows(JSAPException.class, () -> parser.registerIntegerParameter("count", "1"));
    }
}
