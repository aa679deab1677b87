/*
 * Reads a text file line by line and splits the start positions of acceptor and donor sites into
 * two lists. Each line is parsed as one GeneSplicerEntry. The getters and setters expose the lists
 * themselves, so changes made through them affect this object.
 */
package velvodor;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import utilities.Files;

public class VelvoDor {
    List<Integer> acceptors = new ArrayList<Integer>();
    List<Integer> donors = new ArrayList<Integer>();

    public List<Integer> getAcceptors() {
        return acceptors;
    }

    public void setAcceptors(List<Integer> acceptors) {
        this.acceptors = acceptors;
    }

    public List<Integer> getDonors() {
        return donors;
    }

    public void setDonors(List<Integer> donors) {
        this.donors = donors;
    }

    public VelvoDor() {
    }

    public VelvoDor(String filepath) throws FileNotFoundException, IOException {
        this();

        // try-with-resources closes the reader even if parsing a line throws, and every line,
        // blank or not, is handed to GeneSplicerEntry.
        try (BufferedReader br = Files.getReader(filepath)) {
            String line = br.readLine();
            while (line != null) {
                GeneSplicerEntry entry = new GeneSplicerEntry(line);
                // Any entry type other than Acceptor is stored as a donor, and duplicate positions
                // are kept in file order.
                if (entry.type == GeneSplicerEntry.Type.Acceptor)
                    acceptors.add(entry.start);
                else
                    donors.add(entry.start);
                line = br.readLine();
            }
        }
    }
}
