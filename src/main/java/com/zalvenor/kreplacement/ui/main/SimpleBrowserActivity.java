/*
 * In-app web page viewer. onCreate builds the binding by hand and reads url and title from the
 * intent extras. It then creates a SimpleWebView, configures it and places it in the container,
 * loads the page and shows the loading view. Progress reaches the progress bar as Messages that
 * sendProgressMessage posts to ProgressHandler, which onCreate creates before the web view.
 * setTitleText sets the top bar title and ignores null or empty text. The user agent gets a suffix
 * with the app version, SDK level, screen size and density.
 */
package com.zalvenor.kreplacement.ui.main;

import app.actions.ActionClickListener;
import app.actions.BrowserChromeClient;
import actions.BrowserWebViewClient;
import app.actions.ProgressHandler;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import bridge.WebViewBridge;

import com.zalvenor.kreplacement.databinding.ActivitySimpleBrowserBinding;
import com.zalvenor.kreplacement.views.SimpleWebView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import companion.FragmentCompanion;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


public final class SimpleBrowserActivity extends BaseActivity {
    public static final FragmentCompanion Companion;
    public ActivitySimpleBrowserBinding binding;
    public SimpleWebView webView;
    public ProgressHandler progressHandler;
    public String title;

    /**
     * Obtaining the Message from the handler makes that handler its target, and what, arg1 and
     * arg2 are copied as given. Calling this before onCreate has created the handler throws
     * UninitializedPropertyAccessException.
     */
    public static final void sendProgressMessage(final SimpleBrowserActivity activity, final int what, final int arg1, final int arg2) {
        final ProgressHandler progressHandler1 = activity.progressHandler;
        if (progressHandler1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
            throw null;
        }
        final Message msg = Message.obtain((Handler) progressHandler1);
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        final ProgressHandler progressHandler2 = activity.progressHandler;
        if (progressHandler2 != null) {
            progressHandler2.sendMessage(msg);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
            throw null;
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = this.getLayoutInflater().inflate(2131492906, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // child that was not found.
        int missingId = 2131297267;
        final QMUITopBarLayout topBar = (QMUITopBarLayout) ViewBindings.findChildViewById(view, 2131297267);
        if (topBar != null) {
            missingId = 2131297285;
            final QMUILoadingView loadingView = (QMUILoadingView) ViewBindings.findChildViewById(view, 2131297285);
            if (loadingView != null) {
                missingId = 2131297424;
                final ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(view, 2131297424);
                if (progressView != null) {
                    missingId = 2131297765;
                    final QMUIWebViewContainer webViewContainer = (QMUIWebViewContainer) ViewBindings.findChildViewById(view, 2131297765);
                    if (webViewContainer != null) {
                        final QMUIConstraintLayout root = (QMUIConstraintLayout) view;
                        this.binding = new ActivitySimpleBrowserBinding(root, topBar, loadingView, progressView, webViewContainer);
                        this.setContentView(root);
                        String url = this.getIntent().getStringExtra("url");
                        final String fallbackVersion = "";
                        // A missing url extra becomes the empty string, which later skips loading.
                        if (url == null) {
                            url = "";
                        }
                        // The title field takes the extra even when it is null, but the top bar
                        // changes only for non-empty text.
                        this.setTitleText(this.title = this.getIntent().getStringExtra("title"));
                        final ActivitySimpleBrowserBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final ProgressBar progressBar = binding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                        // The handler wraps the binding's progress bar and is created before the
                        // web view and its clients, so it exists before any page loads.
                        this.progressHandler = new ProgressHandler(progressBar);
                        final SimpleWebView simpleWebView = new SimpleWebView(this, null, 16842885);
                        // Removing these three names keeps page scripts from reaching any objects
                        // registered under them.
                        simpleWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                        simpleWebView.removeJavascriptInterface("accessibility");
                        simpleWebView.removeJavascriptInterface("accessibilityTraversal");
                        // The bitwise OR merges status bar and display cutout insets into one type
                        // mask for the helper.
                        final int insetTypes = WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout();
                        QMUIWindowInsetHelper.handleWindowInsets(simpleWebView, insetTypes, new WebViewBridge(simpleWebView, 26), true, false, false);
                        final WebSettings settings2 = simpleWebView.getSettings();
                        Intrinsics.checkNotNullExpressionValue(settings2, "getSettings(...)");
                        settings2.setJavaScriptEnabled(true);
                        settings2.setSupportZoom(true);
                        settings2.setBuiltInZoomControls(true);
                        settings2.setDefaultTextEncodingName("UTF-8");
                        settings2.setUseWideViewPort(true);
                        settings2.setLoadWithOverviewMode(true);
                        settings2.setDomStorageEnabled(true);
                        // Cache mode 2 is LOAD_NO_CACHE, so pages are fetched from the network
                        // each time. Text zoom 100 keeps page text at normal size, matching the
                        // fixed font scale in BaseActivity. Mixed content mode 2 is the
                        // compatibility mode.
                        settings2.setCacheMode(2);
                        settings2.setTextZoom(100);
                        settings2.setMixedContentMode(2);
                        final StringBuilder builder = new StringBuilder();
                        final float displayScale = QMUIDisplayHelper.DENSITY;
                        // The screen part is built as width, then x, then height.
                        final StringBuilder sizeBuilder = builder.append(this.getResources().getDisplayMetrics().widthPixels).append('x');
                        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
                        // On a Xiaomi device whose force_fsg_nav_bar setting is not 0, the
                        // navigation bar height is added; if that dimension is not found, -1 is
                        // added instead. For example, 1080 by 2200 with a 130-pixel bar gives
                        // "1080x2330", and a missing dimension gives "1080x2199".
                        if (QMUIDeviceHelper.isXiaomi() && Settings.Global.getInt(this.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                            final int idNav = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                            screenHeight += ((idNav > 0) ? this.getResources().getDimensionPixelSize(idNav) : -1);
                        }
                        final String displayInfo = sizeBuilder.append(screenHeight).toString();
                        final StringBuilder agentBuilder = new StringBuilder("Lumen/");
                        // d_2.a is a static value filled from the package info on first use. If
                        // that lookup throws, the stack trace is printed, the value stays null,
                        // and the empty fallback goes into the agent.
                        if (com.bumptech.glide.d_2.a == null) {
                            final PackageManager packageManager = this.getPackageManager();
                            try {
                                com.bumptech.glide.d_2.a = packageManager.getPackageInfo(this.getPackageName(), 0).versionName;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        final String versionName = com.bumptech.glide.d_2.a;
                        // The suffix is the fixed prefix, the version, " (Android; ", the SDK
                        // level, "; Screen/", the screen part, "; Scale/", the density and ")".
                        // For example, API 33 on the screen above at density 2.75 yields
                        // "(Android; 33; Screen/1080x2330; Scale/2.75)" after the prefix and
                        // version.
                        final String userAgent = agentBuilder.append(versionName != null ? versionName : fallbackVersion)
                                .append(" (Android; ").append(Build.VERSION.SDK_INT).append("; Screen/").append(displayInfo)
                                .append("; Scale/").append(this.getResources().getDisplayMetrics().density).append(')').toString();
                        final String originalUserAgent = simpleWebView.getSettings().getUserAgentString();
                        Intrinsics.checkNotNullExpressionValue(originalUserAgent, "getUserAgentString(...)");
                        // The suffix is appended after a space only when the current agent does
                        // not already contain it, so it never appears twice.
                        if (!StringsKt.contains(originalUserAgent, userAgent, false)) {
                            simpleWebView.getSettings().setUserAgentString(originalUserAgent + ' ' + userAgent);
                        }
                        this.webView = simpleWebView;
                        // this.webView is assigned before the clients are set, and the later steps
                        // read it back through the field.
                        simpleWebView.setWebChromeClient(new BrowserChromeClient(this, 0));
                        final SimpleWebView simpleWebView1 = this.webView;
                        if (simpleWebView1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                        simpleWebView1.setWebViewClient(new BrowserWebViewClient(this));
                        final SimpleWebView simpleWebView2 = this.webView;
                        if (simpleWebView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                        // 130 is View.FOCUS_DOWN.
                        simpleWebView2.requestFocus(130);
                        // 设置WebView
                        final ActivitySimpleBrowserBinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final SimpleWebView simpleWebView3 = this.webView;
                        if (simpleWebView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                        final QMUIWebViewContainer container = binding2.webViewContainer;
                        // The container takes ownership of the web view, and the false flag is
                        // passed through as given.
                        container.addWebView(simpleWebView3, false);
                        // 返回按钮
                        final ActivitySimpleBrowserBinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clicks on the back button go to ActionClickListener with index 0.
                        binding3.topBar.addLeftBackImageButton().setOnClickListener(new ActionClickListener(this, 0));
                        // 加载URL
                        if (url.length() > 0) {
                            final WebView webView = this.webView;
                            if (webView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            webView.loadUrl(url);
                        }
                        final ActivitySimpleBrowserBinding binding4 = this.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE, so the loading view is shown at the end of setup,
                        // even when no url was loaded.
                        binding4.loadingView.setVisibility(0);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void setTitleText(final String text) {
        // Null or empty text is ignored and the previous title stays; any other text is stored and
        // shown. Calling this before the binding exists throws
        // UninitializedPropertyAccessException.
        if (text != null) {
            if (text.length() != 0) {
                this.title = text;
                final ActivitySimpleBrowserBinding binding = this.binding;
                if (binding != null) {
                    binding.topBar.setTitle(text);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

    }

    public SimpleBrowserActivity() {
        // Passing false makes this screen non-immersive, so BaseActivity sets up its status bar
        // the usual way.
        super(false);
    }

    static {
        Companion = new FragmentCompanion(17, 0);
    }
}
