/*
 * Argument checks that throw NullPointerException, with or without a message, or
 * IllegalStateException; checkState takes its message before the condition.
 */
package checks;

public final class Checks {

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
