/*
 * Static helpers for building strings and hash steps; none keeps state. The StringBuilder variants
 * append to the caller's builder and return its text.
 */
package androidx.activity;

/**
 * String and hash steps outlined into one class by the compiler (not part of androidx.activity).
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * One step of a generated hashCode: (acc + Long.hashCode(value)) * multiplier.
     */
    public static int b(long value, int acc, int multiplier) {
        // Example: value 1, acc 2 and multiplier 31 give (1 + 2) * 31 = 93. The int product can
        // overflow and wrap.
        return (Long.hashCode(value) + acc) * multiplier;
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String j(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String q(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String t(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String u(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so a caller can keep appending, for example through
     * q, t or u.
     */
    public static StringBuilder z(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
