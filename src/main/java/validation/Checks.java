/*
 * Throws NullPointerException with no message when value is null.
 */
package validation;

/**
 * The remote id classes' name for checks.Checks.requireNonNull.
 */
public final class Checks {

    public static void checkNotNull(Object value) {
        checks.Checks.requireNonNull(value);
    }
}
