/*
 * Keeps the ad WebView from loading any address it navigates to by itself. Only links that begin
 * with one fixed payment-scheme prefix are handed to an installed app through an ACTION_VIEW
 * intent, started from AdWebViewActivity. Both shouldOverrideUrlLoading overloads run the same
 * steps: the one taking a WebResourceRequest and the one taking a String. Pages that hit a
 * certificate error are not loaded.
 */
package app.ad.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralterix.android.ad.activity.AdWebViewActivity;

import kotlin.text.StringsKt;
import j7.e0_2;

public final class AdWebViewClient extends WebViewClient {
  public final AdWebViewActivity activity;

  public AdWebViewClient(AdWebViewActivity adWebViewActivity) {
    this.activity = adWebViewActivity;
  }

  @Override // android.webkit.WebViewClient
  public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    // Cancelling the handler stops the load instead of proceeding past the certificate error; a
    // null handler is ignored.
    if (sslErrorHandler != null) {
      sslErrorHandler.cancel();
    }
  }

  @Override // android.webkit.WebViewClient
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    e0_2.p(view, "view");
    e0_2.p(request, "request");
    String uri = request.getUrl().toString();
    e0_2.o(uri, "toString(...)");
    // The third argument is false, so the prefix match is case-sensitive.
    if (StringsKt.startsWith(uri, "weixin://wap/pay?", false)) {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(Uri.parse(uri));
      try {
        // If no app handles the scheme, the exception is swallowed and the press has no visible
        // effect.
        this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // No app on this device handles the pay scheme.
      }
    }
    // Returning true for every URL, matching or not, means the WebView itself never loads the
    // navigated address.
    return true;
  }

  @Override // android.webkit.WebViewClient
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    e0_2.p(view, "view");
    e0_2.p(url, "url");
    if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(Uri.parse(url));
      try {
        this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // No app on this device handles the pay scheme.
      }
    }
    return true;
  }
}
