/*
 * Binds the activity_video_preview layout to its top bar and VideoView. The inflate methods create
 * the views and delegate to bind. bind requires topBar and then videoView under the root and
 * stores both. If either is absent, bind throws a NullPointerException whose message is the
 * missing id's resource name.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvenor.kreplacement.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding for layout activity_video_preview.xml.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QMUITopBarLayout topBar;

  public final VideoView videoView;

  public ActivityVideoPreviewBinding(ConstraintLayout root, QMUITopBarLayout topBar, VideoView videoView) {
    this.root = root;
    this.topBar = topBar;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root; the attach to parent happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required view throws NullPointerException naming its resource.
   */
  public static ActivityVideoPreviewBinding bind(View rootView) {
    int id;
    // If topBar is found but videoView is not, id is R.id.videoView when the block is left, so the
    // message names videoView.
    missingId: {
      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }
      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, topBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
