/*
 * Gives typed access to the one required child of the recycler view layout, a RecyclerView with ID
 * recyclerView, beside its ConstraintLayout root. Inflating goes through bind, the only caller of
 * the private constructor, so an instance exists only if that child was found.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout fragment_recycler_view.xml.
 */
public final class FragmentRecyclerViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  private FragmentRecyclerViewBinding(ConstraintLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done by hand afterward, so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static FragmentRecyclerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentRecyclerViewBinding((ConstraintLayout) rootView, recyclerView);
    }
    // With a single lookup, id here is always R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
