/*
 * Wraps the activity_file_list layout. bind checks nine ids in a fixed order and throws at the
 * first one absent. It keeps six child views plus the root, while layoutHeader, the view with id
 * tvTitle and topLayout are only required to exist. Both inflate overloads create the tree and
 * hand it to bind.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.views.SkinTabLayout;

/**
 * Binding for layout activity_file_list.xml.
 */
public final class ActivityFileListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnSend;

  public final SkinTabLayout tabLayout;

  /**
   * Holds the view with id tvFileTitle; the view whose id is tvTitle is not stored.
   */
  public final AppCompatTextView tvTitle;

  /**
   * Holds the view with id tvName.
   */
  public final AppCompatTextView tvSubtitle;

  public final ViewPager2 viewPager;

  public ActivityFileListBinding(ConstraintLayout root, AppCompatImageView btnBack, QMUIRoundButton btnSend, SkinTabLayout tabLayout, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, ViewPager2 viewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // inflation never attaches by itself.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityFileListBinding bind(View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and skips to the throw, so with tabLayout and
    // viewPager both missing, the message names tabLayout.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnSend;
      QMUIRoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.layoutHeader;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      // Typed as SkinTabLayout, so a view of another class with this id fails on assignment.
      SkinTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvFileTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      // This view must exist, but it is not the view stored in the tvTitle field.
      id = R.id.tvTitle;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.topLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Argument order must match the constructor, and the root cast assumes a ConstraintLayout.
      return new ActivityFileListBinding((ConstraintLayout) rootView, btnBack, btnSend, tabLayout, tvTitle, tvSubtitle, viewPager);
    }
    // The resource name comes in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
