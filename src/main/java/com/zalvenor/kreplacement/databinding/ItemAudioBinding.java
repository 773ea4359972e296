/*
 * Wraps the item_audio layout, whose QMUIConstraintLayout root holds a checkbox, a rounded cover
 * image and three text views. The three inflate overloads all delegate to the three-argument form,
 * which inflates and then calls bind. Because the constructor is private, bind is the only path to
 * an instance, so every binding has all five children present.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout item_audio.xml.
 */
public final class ItemAudioBinding implements ViewBinding {
  public final QMUIConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final QMUIRadiusImageView cover;

  public final AppCompatTextView date;

  public final AppCompatTextView name;

  public final AppCompatTextView size;

  /**
   * Private, so instances come only from bind or inflate, after every child has been found.
   */
  private ItemAudioBinding(QMUIConstraintLayout root, AppCompatCheckBox checkbox, QMUIRadiusImageView cover, AppCompatTextView date, AppCompatTextView name, AppCompatTextView size) {
    this.root = root;
    this.checkbox = checkbox;
    this.cover = cover;
    this.date = date;
    this.name = name;
    this.size = size;
  }

  @Override
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  public static ItemAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as passing attachToParent false: the parent only supplies layout params, and the caller
   * adds the view itself.
   */
  public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemAudioBinding bind(View rootView) {
    // Records the ID being looked up; e.g. if checkbox and cover are found but date is not, id
    // still holds R.id.date when the block breaks, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.cover;
      QMUIRadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a QMUIConstraintLayout; a different root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemAudioBinding((QMUIConstraintLayout) rootView, checkbox, cover, date, name, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
