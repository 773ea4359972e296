/*
 * A WebChromeClient shared by two hosts, chosen by kind. Kind 0 serves a SimpleBrowserActivity: it
 * feeds forward-only load progress to the activity and refuses custom full-screen views. Any other
 * kind serves an AdWebViewActivity: it copies page titles into the activity's title view, blanking
 * those that look like URLs. The host is cast on each callback, so it must match the kind given at
 * construction.
 */
package app.actions;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvenor.kreplacement.databinding.ActivitySimpleBrowserBinding;
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;
import com.ralterix.android.ad.activity.AdWebViewActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserChromeClient extends WebChromeClient {
    public final Activity host;
    public final int kind;

    public BrowserChromeClient(Activity host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.kind) {
            case 0:
                super.onProgressChanged(view, newProgress);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) this.host;
                ActivitySimpleBrowserBinding binding = simpleBrowserActivity.binding;
                if (binding != null) {
                    // Progress only moves forward, so a value not above the bar's current
                    // progress, such as 40 while the bar shows 60, is dropped. Otherwise 1, the
                    // new value and 100 are passed to the activity's sendProgressMessage.
                    if (newProgress > binding.progressBar.getProgress()) {
                        SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 1, newProgress, 100);
                        return;
                    }
                    return;
                }
                // Reaching here means binding was never assigned, and the helper throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (this.kind) {
            case 0:
                super.onReceivedTitle(view, title);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                AdWebViewActivity adWebViewActivity = (AdWebViewActivity) this.host;
                int i = AdWebViewActivity.DEFAULT_VALUE;
                if (TextUtils.isEmpty(title) || StringsKt.startsWith(title, "http", false) || StringsKt.startsWith(title, "www.", false)) {
                    TextView textView = adWebViewActivity.titleView;
                    if (textView != null) {
                        textView.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        throw null;
                    }
                }
                TextView textView2 = adWebViewActivity.titleView;
                if (textView2 != null) {
                    textView2.setText(title);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    throw null;
                }
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.kind) {
            case 0:
                // The browser kind never shows a custom view. It tells the WebView at once that
                // the view is hidden.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                return;
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
        }
    }
}
