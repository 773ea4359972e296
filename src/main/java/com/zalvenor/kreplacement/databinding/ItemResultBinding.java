/*
 * Wraps item_result, exposing a count text, error and finish images, a fail text and a title text
 * on a ConstraintLayout root. Inflating always ends in bind, which requires five children in a
 * fixed order and returns a binding only when every one is present.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_result.xml.
 */
public final class ItemResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView countText;

  public final AppCompatImageView errView;

  public final AppCompatImageView finishView;

  public final AppCompatTextView failText;

  public final AppCompatTextView titleText;

  /**
   * Public, so callers may pass views directly; nothing here checks them for null.
   */
  public ItemResultBinding(ConstraintLayout rootView, AppCompatTextView countText, AppCompatImageView errView, AppCompatImageView finishView, AppCompatTextView failText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.errView = errView;
    this.finishView = finishView;
    this.failText = failText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the parent's only role is
    // layout params unless attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemResultBinding bind(View rootView) {
    // Holds the ID of the current lookup so the failure path names the first missing view; e.g. a
    // missing errView leaves R.id.errView here, and finishView, tipFail and tv_transfer_title go
    // unchecked.
    int id;
    missingId: {
      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.errView;
      AppCompatImageView errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }
      id = R.id.finishView;
      AppCompatImageView finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }
      id = R.id.tipFail;
      // failText is taken from R.id.tipFail, and titleText, below, from R.id.tv_transfer_title.
      AppCompatTextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }
      id = R.id.tv_transfer_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ItemResultBinding((ConstraintLayout) rootView, countText, errView, finishView, failText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
