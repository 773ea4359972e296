/*
 * Wraps an inflated layout_record_edit_bottom view tree and holds two QMUIButton views and a
 * nested ConstraintLayout as final fields. inflate creates the tree and passes it to bind. bind
 * verifies four child ids in order, including one view it does not keep, and throws naming the
 * first absent id. getRoot returns the outer ConstraintLayout.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.zalvenor.kreplacement.R;

/**
 * Binding for layout layout_record_edit_bottom.xml.
 */
public final class LayoutRecordEditBottomBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUIButton btnDeleteFile;

  public final QMUIButton btnDeleteRecord;

  /**
   * This is a ConstraintLayout nested inside the root, found under ll_bottomOperat; it is a
   * different view from the one getRoot returns.
   */
  public final ConstraintLayout editActionBarBottom;

  public LayoutRecordEditBottomBinding(ConstraintLayout root, QMUIButton btnDeleteFile, QMUIButton btnDeleteRecord, ConstraintLayout editActionBarBottom) {
    this.root = root;
    this.btnDeleteFile = btnDeleteFile;
    this.btnDeleteRecord = btnDeleteRecord;
    this.editActionBarBottom = editActionBarBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LayoutRecordEditBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecordEditBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_record_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static LayoutRecordEditBottomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteFile;
      QMUIButton btnDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFile == null) {
        break missingId;
      }
      id = R.id.btnDeleteRecord;
      QMUIButton btnDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRecord == null) {
        break missingId;
      }
      // The line view must be present or bind throws, but it is only checked and no field keeps
      // it.
      id = R.id.line;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The field name editActionBarBottom does not match the resource id ll_bottomOperat, so
      // renaming in the layout means changing this lookup.
      id = R.id.ll_bottomOperat;
      ConstraintLayout editActionBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (editActionBarBottom == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root.
      return new LayoutRecordEditBottomBinding((ConstraintLayout) rootView, btnDeleteFile, btnDeleteRecord, editActionBarBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
