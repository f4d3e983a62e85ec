package b.g;

/**
 * A debug log: prints a message when its level is within the verbosity set by the
 * system property {@code app.debug} (0, silent, by default).
 */
public class DebugLog {
    public static void log(int level, String message) {
        if (level <= Integer.getInteger("app.debug", 0).intValue()) {
            System.err.println(message);
        }
    }
}
