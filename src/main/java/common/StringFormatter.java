/*
 * Static helpers only, with a private constructor so no instance is made: two place a value
 * between a prefix and a suffix, and one folds a boolean into a running hash.
 */
package common;

/**
 * Text and hash pieces shared by the toString and hashCode methods of the state classes.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    // (hash + flag hash) * multiplier, one step of a field-by-field hash.
    public static int combine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
