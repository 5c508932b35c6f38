/*
 * Binds the item_select_picture layout: a FrameLayout root, a picture image view, and a CardView
 * found by ID. inflate creates the view tree, attaches it only when asked, and always delegates to
 * bind. bind builds the binding once both children are found, and otherwise throws naming the
 * first missing ID.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemSelectPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final CardView layRoot;

  private ItemSelectPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPicture,
      @NonNull CardView layRoot) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.layRoot = layRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    // The picture is searched first. If both children are absent, the error names R.id.iv_picture,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.layRoot;
      CardView layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      // The FrameLayout cast fixes the root type. Any other root throws ClassCastException even
      // though both children were found.
      return new ItemSelectPictureBinding((FrameLayout) rootView, ivPicture, layRoot);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
