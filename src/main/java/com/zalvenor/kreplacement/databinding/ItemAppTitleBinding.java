/*
 * Inflates or wraps the item_app_title layout and hands callers typed references to its button and
 * count text. Both inflate overloads funnel into bind, which looks up each required child under
 * the root in a fixed order and builds the binding only once every lookup succeeds. The first
 * failed lookup ends the search.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_app_title.xml.
 */
public final class ItemAppTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIButton title;

  public final AppCompatTextView count;

  public ItemAppTitleBinding(ConstraintLayout rootView, QMUIButton title, AppCompatTextView count) {
    this.rootView = rootView;
    this.title = title;
    this.count = count;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAppTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAppTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout's own root, which bind needs; attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemAppTitleBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider must exist but gets no field; a missing divider still fails the whole bind.
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tvLetter;
      // title is the QMUIButton found under R.id.tvLetter, and count is the text found under
      // R.id.tvLetterCount.
      QMUIButton title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tvLetterCount;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }
      return new ItemAppTitleBinding((ConstraintLayout) rootView, title, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
