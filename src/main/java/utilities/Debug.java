/*
 * Static debug helpers that write a message to standard output only when the given condition is
 * true.
 */
package utilities;

public class Debug {
    public static void check(boolean value) {
        if (value) {
            boolean breakpoint = true;
        }
    }

    public static void check(boolean value, String message) {
        if (value)
            System.out.println(message);
    }

    public static void print(boolean value, String message) {
        if (value)
            System.out.println(message);
    }
}
