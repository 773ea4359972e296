package bridge;

import android.view.View;

import androidx.core.graphics.Insets;

import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;

/**
 * The in-app browser's window-insets handler (kind 26): the web view is padded by the status bar
 * and cutout insets on top and at the sides, so the page starts below the status bar.
 */
public final class WebViewBridge implements QMUIWindowInsetHelper.InsetHandler {
    public final View target;
    public final int kind;

    public WebViewBridge(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleInset(View view, Insets insets) {
        view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
    }
}
