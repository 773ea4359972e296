/*
 * Click handler shared by two controls of AdWebViewActivity, with the constructor's int picking
 * the behavior: mode 0 closes the activity, and any other mode moves the WebView back one page or
 * closes the activity once there is no earlier page.
 */
package app.ad.activity;

import android.view.View;
import android.webkit.WebView;

import com.ralterix.android.ad.activity.AdWebViewActivity;

import j7.e0_2;

public final class AdWebViewClickListener implements View.OnClickListener {
  public final AdWebViewActivity activity;
  public final int mode;

  public AdWebViewClickListener(AdWebViewActivity adWebViewActivity, int i) {
    this.mode = i;
    this.activity = adWebViewActivity;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    AdWebViewActivity activity = this.activity;
    switch (mode) {
      case 0:
        int i = AdWebViewActivity.initMarker;
        e0_2.p(activity, "this$0");
        activity.finish();
        return;
      default:
        int i2 = AdWebViewActivity.initMarker;
        e0_2.p(activity, "this$0");
        WebView webView = activity.webView;
        if (webView == null) {
          e0_2.e0("webView");
          throw null;
        }
        // On the first page canGoBack() is false, so the press finishes the activity instead of
        // navigating.
        if (webView.canGoBack()) {
          WebView webView2 = activity.webView;
          if (webView2 == null) {
            e0_2.e0("webView");
            throw null;
          }
          webView2.goBack();
          return;
        }
        activity.finish();
        return;
    }
  }
}
