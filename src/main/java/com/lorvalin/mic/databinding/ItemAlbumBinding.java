/*
 * Holds the six child views of the item_album layout under a FrameLayout root: three image views,
 * a card container and two text views. inflate builds the tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each child in a fixed order and
 * stops at the first absent one, so a returned instance always has every field filled. When
 * several views are missing, this order decides which ID the exception reports.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShort;

  @NonNull
  public final CardView layRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShort, @NonNull CardView layRoot,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivSelect = ivSelect;
    this.ivShort = ivShort;
    this.layRoot = layRoot;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent even when it is not attached; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_album;
      // Only views below rootView are searched; rootView itself never matches a lookup.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // Unlike the other steps, this one takes its ID from an integer literal. A missing view
      // still goes down the same error path, where naming the ID depends on that value being a
      // defined resource.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_short;
      ImageView ivShort = ViewBindings.findChildViewById(rootView, id);
      if (ivShort == null) {
        break missingId;
      }

      id = R.id.lay_root;
      CardView layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemAlbumBinding((FrameLayout) rootView, ivAlbum, ivSelect, ivShort, layRoot,
          tvCount, tvName);
    }
    // getResourceName turns the ID into a package:type/entry string for the message. If the ID is
    // unknown, getResourceName itself throws Resources.NotFoundException, and the caller sees that
    // exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
