/*
 * Thin static wrappers that open buffered text or binary streams on a path, plus helpers to
 * delete, rename, count lines and list files that match an Ant include pattern. The caller owns
 * and must close each stream returned by the get methods, while getLineCount opens and closes its
 * own reader.
 */
package utilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.tools.ant.DirectoryScanner;

public class Files {
    public static BufferedReader getReader(String filename) throws FileNotFoundException {
        return new BufferedReader(new FileReader(filename));
    }

    /**
     * FileWriter creates or truncates the file, and output stays buffered until flush or close, so
     * an unclosed writer can lose data; PrintWriter does not throw on write errors, which show up
     * only through checkError.
     */
    public static PrintWriter getWriter(String filename) throws IOException {
        return new PrintWriter(new BufferedWriter(new FileWriter(filename)));
    }

    /**
     * Writes through DataOutputStream's big-endian encoding, which getDataReader's DataInputStream
     * reads back in the same order.
     */
    public static DataOutputStream getDataWriter(String filename) throws FileNotFoundException {
        return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(filename)));
    }

    public static DataInputStream getDataReader(String filename) throws FileNotFoundException {
        return new DataInputStream(new BufferedInputStream(new FileInputStream(filename)));
    }

    /**
     * The boolean result of File.delete is ignored, so a missing or undeletable file goes
     * unnoticed.
     */
    public static void delete(String filename) {
        File f = new File(filename);
        f.delete();
    }

    /**
     * Counts lines as readLine splits them, so an empty file gives 0 and a last line without a
     * trailing newline still counts.
     */
    public static int getLineCount(String filename) throws FileNotFoundException, IOException {
        BufferedReader file = getReader(filename);

        int count = 0;
        String line = file.readLine();
        while (line != null) {
            ++count;
            line = file.readLine();
        }

        file.close();
        return count;
    }

    public static boolean rename(String source, String destination) {
        //Rename file
        File sourceFile = new File(source);
        // Deleting the destination first lets the rename replace an existing file; the method
        // returns renameTo's result, which is false when the move fails.
        File destinationFile = new File(destination);

        //If the file already exists, delete it
        destinationFile.delete();

        //Perform the rename
        return sourceFile.renameTo(destinationFile);
    }

    public static String[] getFilenames(String baseDirectory, String fileRegularExpression) {
        DirectoryScanner scanner = new DirectoryScanner();
        scanner.setBasedir(baseDirectory);
        scanner.setIncludes(new String[]{fileRegularExpression});
        scanner.setCaseSensitive(false);
        scanner.scan();
        return scanner.getIncludedFiles();
    }
}
