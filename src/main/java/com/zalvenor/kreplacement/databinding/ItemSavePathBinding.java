/*
 * Wraps item_save_path, exposing content and title text views and an icon image on a
 * ConstraintLayout root. The private constructor leaves bind as the only source of instances,
 * reached directly or through any of the three inflate overloads. bind builds one only after
 * content, image and title are found.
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
 * Binding for layout item_save_path.xml.
 */
public final class ItemSavePathBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView contentView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  private ItemSavePathBinding(ConstraintLayout rootView, AppCompatTextView contentView, AppCompatImageView iconView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSavePathBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Equivalent to attachToParent false: the parent gives layout params and the caller attaches the
   * view itself.
   */
  public static ItemSavePathBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static ItemSavePathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_save_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemSavePathBinding bind(View rootView) {
    // Tracks the lookup in progress; if image is missing, id is R.id.image at the break, title is
    // never searched, and the message names image.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.image;
      // iconView comes from R.id.image, contentView from R.id.content and titleView from
      // R.id.title.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // A root of another type fails this cast with ClassCastException.
      return new ItemSavePathBinding((ConstraintLayout) rootView, contentView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
