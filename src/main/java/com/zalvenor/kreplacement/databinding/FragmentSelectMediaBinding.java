/*
 * Provides typed access to the media selection layout: a select-all text, a back icon, a next
 * button, the rvMedia list and a title. bind checks five IDs in order and keeps them all, and its
 * private constructor means every instance has passed those checks.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_select_media.xml.
 */
public final class FragmentSelectMediaBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnAll;

  public final AppCompatImageView btnBack;

  public final QMUIRoundButton btnNext;

  public final RecyclerView rvMedia;

  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, which calls it after all five lookups have succeeded.
   */
  private FragmentSelectMediaBinding(ConstraintLayout root, AppCompatTextView btnAll, AppCompatImageView btnBack, QMUIRoundButton btnNext, RecyclerView rvMedia, AppCompatTextView tvTitle) {
    this.root = root;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.rvMedia = rvMedia;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentSelectMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and then attaches by hand, so the value passed to bind is
   * the layout root; a true flag with a null parent throws from addView.
   */
  public static FragmentSelectMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentSelectMediaBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several are absent.
      id = R.id.btnAll;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnNext;
      // Assigning the generic lookup result to QMUIRoundButton throws ClassCastException if the
      // btnNext view is of some other class.
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView itself is cast, so a root that is not a ConstraintLayout throws here even when
      // all five children exist.
      return new FragmentSelectMediaBinding((ConstraintLayout) rootView, btnAll, btnBack, btnNext, rvMedia, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
