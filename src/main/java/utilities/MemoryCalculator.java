package utilities;

public class MemoryCalculator {
    private static final long MEGABYTE = 1024L * 1024L;

    public static long bytesToMegabytes(long bytes) {
        // Integer division truncates, e.g. 1,572,864 bytes gives 1.
        return bytes / MEGABYTE;
    }

    /**
     * @return Current used memory by the application in bytes.
     */
    public static long getUsedBytes() {
        Runtime runtime = Runtime.getRuntime();
        // Garbage collection is only a request, so the figure is approximate.
        runtime.gc();

        return runtime.totalMemory() - runtime.freeMemory();
    }

    /**
     * @return Current used memory by the application in megabytes.
     */
    public static long getUsedMegaBytes() {
        return bytesToMegabytes(getUsedBytes());
    }

    /**
     * Prints current used memory by the application in standard output.
     */
    public static void printUsedMegaBytes() {
        System.out.println("Memory usage\t" + getUsedMegaBytes());
    }
}
