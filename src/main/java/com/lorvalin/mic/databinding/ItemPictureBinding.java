/*
 * Binds the item_picture layout: a FrameLayout root containing a CardView and four required views,
 * the picture image, a select image, a video image and a download text view. inflate builds the
 * tree and passes it to bind. bind searches the five children by ID in a fixed order and builds
 * the binding only when all are found. A missing child ends binding with a NullPointerException
 * naming the first absent ID.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Unlike the root, layRoot is a separate child found by its ID, R.id.layRoot. It is a CardView,
   * while the root is a FrameLayout.
   */
  @NonNull
  public final CardView layRoot;

  @NonNull
  public final TextView tvDownload;

  private ItemPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPicture,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVideo, @NonNull CardView layRoot,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.layRoot = layRoot;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params even though it does not
    // attach the view.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order iv_picture, ivSelect, ivVideo, layRoot, tv_download. For example, if
    // ivVideo is absent, id holds R.id.ivVideo at the break and the last two children are never
    // searched.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layRoot;
      CardView layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemPictureBinding((FrameLayout) rootView, ivPicture, ivSelect, ivVideo, layRoot,
          tvDownload);
    }
    // Runs only after a break, and turns the last searched ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
