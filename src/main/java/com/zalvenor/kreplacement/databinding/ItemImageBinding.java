/*
 * Wraps item_image, exposing a checkbox, a QMUIAspectConstraintLayout container and a rounded
 * image on a ConstraintLayout root. Instances exist only through bind because the constructor is
 * private. The three inflate overloads all reach bind via the three-argument form.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;

/**
 * Binding for layout item_image.xml.
 */
public final class ItemImageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatCheckBox checkbox;

  public final QMUIAspectConstraintLayout container;

  public final QMUIRadiusImageView image;

  private ItemImageBinding(ConstraintLayout root, AppCompatCheckBox checkbox, QMUIAspectConstraintLayout container, QMUIRadiusImageView image) {
    this.root = root;
    this.checkbox = checkbox;
    this.container = container;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the parent supply layout params without attaching; the caller decides when to add the
   * view.
   */
  public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root so bind can search it; attaching,
    // if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ItemImageBinding bind(View rootView) {
    // Set before each of the three lookups so a failed one leaves its own ID here for the message
    // below.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.container;
      // A view with this ID but another type fails with ClassCastException rather than being
      // treated as missing.
      QMUIAspectConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      return new ItemImageBinding((ConstraintLayout) rootView, checkbox, container, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
