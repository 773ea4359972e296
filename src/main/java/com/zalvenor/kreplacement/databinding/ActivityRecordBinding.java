/*
 * Binds the activity_record layout: a back image, edit and save controls, a SkinTabLayout and a
 * ViewPager2. The inflate methods turn the layout into views and pass the root to bind. bind looks
 * up seven ids in a fixed order and builds the object only when all of them are found. title and
 * titleBar must be present for bind to succeed, but they are not stored. The first absent id is
 * turned into its resource name and thrown as a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.views.SkinTabLayout;

/**
 * Binding for layout activity_record.xml.
 */
public final class ActivityRecordBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnEdit;

  /**
   * btnSave is typed as a ConstraintLayout, not as a button class, so it matches the container
   * found under that id.
   */
  public final ConstraintLayout btnSave;

  public final SkinTabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ActivityRecordBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatTextView btnEdit, ConstraintLayout btnSave, SkinTabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what gets bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityRecordBinding bind(View rootView) {
    int id;
    // id tracks the current lookup. If btnBack, btnEdit and btnSave exist but tabLayout does not,
    // id is R.id.tabLayout when the block is left; title, titleBar and viewPager are then never
    // looked up.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnEdit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.btnSave;
      ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      // The lookup's result is assigned as SkinTabLayout, so a view of another class under this id
      // fails the cast here rather than returning null.
      SkinTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // title and titleBar must exist for bind to succeed, though the binding keeps no reference
      // to either.
      id = R.id.title;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.titleBar;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRecordBinding((ConstraintLayout) rootView, btnBack, btnEdit, btnSave, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
