package actions;

import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;

/**
 * The in-app browser's page client: links stay in the browser, and once a page has loaded the
 * loading view that SimpleBrowserActivity shows at setup goes away (the progress bar is the chrome
 * client's). SimpleWebView, a QMUIWebView, takes only QMUI's page clients.
 */
public final class BrowserWebViewClient extends QMUIWebViewClient {
    public final SimpleBrowserActivity activity;

    public BrowserWebViewClient(SimpleBrowserActivity activity) {
        super(false, false);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.loadingView.setVisibility(8);
    }
}
