// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.actions.BrowserChromeClient;
import app.ad.activity.AdWebViewClickListener;
import app.ad.activity.AdWebViewClient;

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the page that opens an ad's link (extras "url" and "title"): a bar with back, title and
 * close over a web view.
 */
public class AdWebViewActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    public static final int DEFAULT_VALUE = 0;

    public WebView webView;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = barButton("<");
        back.setOnClickListener(new AdWebViewClickListener(this, 1));
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setText(getIntent().getStringExtra("title"));
        TextView close = barButton("\u00d7");
        close.setOnClickListener(new AdWebViewClickListener(this, 0));
        bar.addView(back, new LinearLayout.LayoutParams(barHeight, barHeight));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, barHeight, 1F));
        bar.addView(close, new LinearLayout.LayoutParams(barHeight, barHeight));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(this));
        webView.setWebChromeClient(new BrowserChromeClient(this, 1));
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        button.setTextColor(Color.BLACK);
        button.setText(text);
        return button;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
