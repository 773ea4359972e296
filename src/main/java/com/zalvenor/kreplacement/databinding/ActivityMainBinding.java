/*
 * Gives typed access to the tab strip and ViewPager2 of the activity_main layout. The inflate
 * methods create the tree and delegate to bind. bind requires four ids in order (divider2,
 * frameMain, tabLayout, viewPager) and keeps only the last two. A missing id stops the checks and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ActivityMainBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; it is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so the error after the block names the first missing
    // view. If only frameMain is absent, divider2 passes and the message names frameMain.
    missingId: {
      // divider2 and frameMain are checked for presence only; no field keeps them.
      id = R.id.divider2;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.frameMain;
      if (ViewBindings.<FrameLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
