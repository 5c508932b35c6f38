/*
 * Holds the views of the item_galvolix_photo layout: a ConstraintLayout root with four image
 * views and a card container. inflate builds the tree and calls bind. bind looks up each child in
 * order and throws at the first missing one, so the returned binding never holds a null view. bind
 * can also be called on a view tree built elsewhere, as long as its root is a ConstraintLayout.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemGalvolixPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivXiaZai;

  @NonNull
  public final CardView layRoot;

  private ItemGalvolixPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivSelect, @NonNull ImageView ivVideoPlay,
      @NonNull ImageView ivXiaZai, @NonNull CardView layRoot) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivVideoPlay = ivVideoPlay;
    this.ivXiaZai = ivXiaZai;
    this.layRoot = layRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalvolixPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalvolixPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is supplied, it only shapes the root's layout params here. Adding the view to
    // parent happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_galvolix_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalvolixPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // Only descendants are searched; the ConstraintLayout root itself is never returned by this
      // lookup.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_xia_zai;
      ImageView ivXiaZai = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaZai == null) {
        break missingId;
      }

      id = R.id.lay_root;
      CardView layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemGalvolixPhotoBinding((ConstraintLayout) rootView, ivPic, ivSelect,
          ivVideoPlay, ivXiaZai, layRoot);
    }
    // The resource name for the message comes from the view's resources. An ID unknown to them
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
