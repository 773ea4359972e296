package com.bumptech.glide;

import kotlin.jvm.functions.Function1;

/**
 * The media-query selection builders.
 */
public final class f {

    private f() {
    }

    /**
     * Lets a selection clause write itself into the builder.
     */
    public static void s(StringBuilder builder, Function1 clause) {
        clause.invoke(builder);
    }

    /**
     * The selection for one column value: column = 'value' (quotes doubled), or column IS NULL.
     */
    public static String m(String value, String column) {
        if (value == null) {
            return column + " IS NULL";
        }
        return column + " = '" + value.replace("'", "''") + "'";
    }
}
