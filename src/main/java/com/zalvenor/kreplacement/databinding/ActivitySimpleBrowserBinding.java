/*
 * Binds the activity_simple_browser layout, whose root is a QMUIConstraintLayout, and exposes its
 * top bar, loading view, ProgressBar and QMUIWebViewContainer. The inflate methods create the
 * views and hand the root to bind. bind finds all four ids in order and keeps every one, so this
 * layout has no presence-only checks. A missing id stops bind and throws a NullPointerException
 * naming that resource.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_simple_browser.xml.
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
  public final QMUIConstraintLayout root;

  /**
   * Filled from the id layoutTitleBar, not from an id named topBar.
   */
  public final QMUITopBarLayout topBar;

  public final QMUILoadingView loadingView;

  public final ProgressBar progressBar;

  public final QMUIWebViewContainer webViewContainer;

  /**
   * Assigns the references without checking them; bind is the path that ensures none is null.
   */
  public ActivitySimpleBrowserBinding(QMUIConstraintLayout root, QMUITopBarLayout topBar, QMUILoadingView loadingView, ProgressBar progressBar, QMUIWebViewContainer webViewContainer) {
    this.root = root;
    this.topBar = topBar;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivitySimpleBrowserBinding bind(View rootView) {
    int id;
    // id always holds the current lookup. If layoutTitleBar and loadingView are found but
    // progressBar is not, the message names progressBar and webViewContainer is never looked up.
    missingId: {
      id = R.id.layoutTitleBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.loadingView;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.webViewContainer;
      QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      // The root must be a QMUIConstraintLayout; a root of any other class throws
      // ClassCastException here.
      return new ActivitySimpleBrowserBinding((QMUIConstraintLayout) rootView, topBar, loadingView, progressBar, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
