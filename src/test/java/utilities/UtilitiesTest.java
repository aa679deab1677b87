/*
 * Tests Files, MemoryCalculator and Debug from the utilities package: the file helpers run against
 * a temporary folder, and the printing methods are checked by capturing standard output.
 */
package utilities;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filesWriteReadCountRenameAndDelete() throws IOException {
        String text = new File(folder.getRoot(), "a.txt").getPath();
        PrintWriter writer = Files.getWriter(text);
        // No newline follows "two", yet the line count below is 2, so a final unterminated line
        // still counts.
        writer.print("one\ntwo");
        writer.close();
        BufferedReader reader = Files.getReader(text);
        assertEquals("one", reader.readLine());
        reader.close();
        assertEquals(2, Files.getLineCount(text));

        String data = new File(folder.getRoot(), "b.bin").getPath();
        DataOutputStream out = Files.getDataWriter(data);
        out.writeInt(42);
        out.writeDouble(0.5);
        out.close();
        DataInputStream in = Files.getDataReader(data);
        assertEquals(42, in.readInt());
        assertEquals(0.5, in.readDouble(), 0);
        in.close();

        // The rename targets a file that already exists and still succeeds, and afterwards the
        // binary file's path holds the two text lines.
        assertTrue(Files.rename(text, data));
        assertFalse(new File(text).exists());
        assertEquals(2, Files.getLineCount(data));
        Files.delete(data);
        assertFalse(new File(data).exists());

        assertThrows(NullPointerException.class, () -> Files.getDataWriter(null));
    }

    @Test
    public void filesFindNamesByGlobRegardlessOfCase() throws IOException {
        folder.newFile("Report.TXT");
        folder.newFile("notes.csv");
        // The lowercase glob matches the uppercase extension, and the .csv file is left out.
        assertArrayEquals(new String[]{"Report.TXT"}, Files.getFilenames(folder.getRoot().getPath(), "*.txt"));
    }

    /**
     * Swaps System.out for an autoflushing buffer and restores it in finally, so a failing action
     * cannot leave output redirected.
     */
    private static String printed(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return buffer.toString();
    }

    @Test
    public void memoryCalculatorTruncatesAndPrintsUsage() {
        // 1572864 bytes is 1.5 times 1024 * 1024, and the expected 1 shows the fraction is
        // dropped.
        assertEquals(1, MemoryCalculator.bytesToMegabytes(1572864));
        assertTrue(printed(MemoryCalculator::printUsedMegaBytes).matches("Memory usage\t\\d+\\R"));
    }

    @Test
    public void debugPrintsOnlyWhenTrue() {
        assertEquals("", printed(() -> {
            Debug.check(false, "a");
            Debug.print(false, "b");
        }));
        // Each printed message ends with the platform line separator.
        String nl = System.lineSeparator();
        assertEquals("a" + nl + "b" + nl, printed(() -> {
            Debug.check(true, "a");
            Debug.print(true, "b");
        }));
    }
}
