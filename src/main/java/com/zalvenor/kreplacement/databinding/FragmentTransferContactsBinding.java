/*
 * Wraps the views of the contacts transfer layout: a select-all text, an empty-state section, the
 * list, a SideBarView, a sideHint text and a title. bind finds six IDs in a fixed order and keeps
 * each one, turning the layoutEmpty view into a nested LayoutEmptyContactBinding. The private
 * constructor means instances only come from bind.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.views.SideBarView;

/**
 * Binding for layout fragment_transfer_contacts.xml.
 */
public final class FragmentTransferContactsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnAll;

  /**
   * A nested binding for the included empty-state layout, not the raw view.
   */
  public final LayoutEmptyContactBinding layoutEmpty;

  public final RecyclerView recyclerView;

  public final SideBarView sideBar;

  public final AppCompatTextView sideHint;

  public final AppCompatTextView tvTitle;

  private FragmentTransferContactsBinding(ConstraintLayout root, AppCompatTextView btnAll, LayoutEmptyContactBinding layoutEmpty, RecyclerView recyclerView, SideBarView sideBar, AppCompatTextView sideHint, AppCompatTextView tvTitle) {
    this.root = root;
    this.btnAll = btnAll;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.sideHint = sideHint;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; inflating with false keeps the root passed to
   * bind as the layout's own root.
   */
  public static FragmentTransferContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAll;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }
      id = R.id.layoutEmpty;
      // Fetched as a plain View because it is handed to the nested bind instead of being stored.
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Built before recyclerView, sideBar and the rest are looked up, so an exception from it
      // surfaces ahead of any missing-ID message for those.
      LayoutEmptyContactBinding layoutEmpty = LayoutEmptyContactBinding.bind(layoutEmptyView);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.sideBar;
      SideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }
      id = R.id.sideHint;
      AppCompatTextView sideHint = ViewBindings.findChildViewById(rootView, id);
      if (sideHint == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new FragmentTransferContactsBinding((ConstraintLayout) rootView, btnAll, layoutEmpty, recyclerView, sideBar, sideHint, tvTitle);
    }
    // id is the first of the six that was missing, so a missing tvTitle is reported only when the
    // other five exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
