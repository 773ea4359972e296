package spans;

import android.text.SpannableStringBuilder;

/**
 * Decides whether the text range [start, end) found by a link pattern is taken as a link.
 */
public interface SpanMatcher {
    boolean isLoggable(SpannableStringBuilder builder, int start, int end);
}
