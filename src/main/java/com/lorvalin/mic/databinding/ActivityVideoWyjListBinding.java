/*
 * Binds the activity_video_wyj_list layout to typed view references. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up eight required
 * children and throws as soon as one is missing. The returned object keeps the root LinearLayout
 * and those children in final fields, so callers read them directly after one bind instead of
 * searching the tree again.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityVideoWyjListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so the layout's
   * top-level element must be a LinearLayout or a subclass of one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout layAllSelect;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layShare;

  /**
   * Only the RecyclerView reference is exposed. This class attaches no adapter or layout manager
   * to it.
   */
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvAll;

  private ActivityVideoWyjListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout layAllSelect, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layEdit, @NonNull LinearLayout layMore, @NonNull LinearLayout layShare,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.layAllSelect = layAllSelect;
    this.layDelete = layDelete;
    this.layEdit = layEdit;
    this.layMore = layMore;
    this.layShare = layShare;
    this.rvVideo = rvVideo;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWyjListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWyjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it, and attaching is
    // always done by the explicit addView below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_wyj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWyjListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If both lay_edit and tvAll are
      // absent, id still holds lay_edit when the block is left, so the message names lay_edit.
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.lay_all_select;
      LinearLayout layAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (layAllSelect == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups have succeeded. A root that is not a
      // LinearLayout therefore fails with ClassCastException here, not with the missing-view
      // message.
      return new ActivityVideoWyjListBinding((LinearLayout) rootView, ivAll, layAllSelect,
          layDelete, layEdit, layMore, layShare, rvVideo, tvAll);
    }
    // getResourceName returns the full package:type/entry form, so a missing lay_share appears in
    // the message as something like package:id/lay_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
