package insets;

import android.view.View;

import androidx.core.graphics.Insets;

/**
 * Applies window insets to a view, for example as padding.
 */
public interface InsetsHandler {
    void applyInsetsPadding(View view, Insets insets);
}
