package velvodor;

/**
 * One predicted splice site, read from a line of GeneSplicer output:
 * "End5 End3 Score confidence type", e.g. "202 203 2.994010 Medium donor".
 */
public class GeneSplicerEntry {
    public enum Type {
        Acceptor, Donor
    }

    public int start;
    public Type type;

    public GeneSplicerEntry(String line) {
        String[] fields = line.trim().split("\\s+");
        start = Integer.parseInt(fields[0]);
        type = fields[fields.length - 1].equalsIgnoreCase("acceptor") ? Type.Acceptor : Type.Donor;
    }
}
