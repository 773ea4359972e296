/*
 * Holds the views of the fragment_transfer_media layout: a root ConstraintLayout, a text view held
 * as btnAll, a recycler view, a title, and a nested binding for an included empty-state layout.
 * bind resolves each child by id and wraps the layoutEmpty view through
 * LayoutEmptyContactBinding.bind before continuing. It builds the object only when every lookup
 * succeeds, and both inflate overloads end in bind.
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

/**
 * Binding for layout fragment_transfer_media.xml.
 */
public final class FragmentTransferMediaBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnAll;

  /**
   * Not a View but a binding of its own, created from the view found under R.id.layoutEmpty.
   */
  public final LayoutEmptyContactBinding layoutEmpty;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvTitle;

  private FragmentTransferMediaBinding(ConstraintLayout root, AppCompatTextView btnAll, LayoutEmptyContactBinding layoutEmpty, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    this.root = root;
    this.btnAll = btnAll;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransferMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root and not the parent. The
    // root is added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentTransferMediaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAll;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }
      id = R.id.layoutEmpty;
      // Looked up as a plain View because it is only passed on to LayoutEmptyContactBinding.bind.
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // This call runs before recyclerView and tvTitle are checked, so anything it throws surfaces
      // ahead of a missing-view error for those two.
      LayoutEmptyContactBinding layoutEmpty = LayoutEmptyContactBinding.bind(layoutEmptyView);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new FragmentTransferMediaBinding((ConstraintLayout) rootView, btnAll, layoutEmpty, recyclerView, tvTitle);
    }
    // id still names the lookup that failed; for instance, a missing tvTitle leaves id at
    // R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
