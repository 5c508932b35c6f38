/*
 * Binds activity_m2_album, a RelativeLayout root holding two parallel groups of views; the second
 * group's ids end in 2. Each group has an album image, a select image, a short image, a CardView
 * container, a count text and a name text. bind looks up all twelve children in the order the
 * fields are declared and builds the binding only if every one is found. Otherwise it throws
 * NullPointerException naming the first id that failed. inflate is a thin wrapper that inflates
 * the layout and delegates to bind.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityM2AlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivAlbum2;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivShort;

  @NonNull
  public final ImageView ivShort2;

  @NonNull
  public final CardView layRoot;

  @NonNull
  public final CardView layRoot2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ActivityM2AlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivAlbum2, @NonNull ImageView ivSelect, @NonNull ImageView ivSelect2,
      @NonNull ImageView ivShort, @NonNull ImageView ivShort2, @NonNull CardView layRoot,
      @NonNull CardView layRoot2, @NonNull TextView tvCount, @NonNull TextView tvCount2,
      @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivAlbum2 = ivAlbum2;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.ivShort = ivShort;
    this.ivShort2 = ivShort2;
    this.layRoot = layRoot;
    this.layRoot2 = layRoot2;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM2AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM2AlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the root takes its layout params from parent
    // without being added to it. When the caller asked to attach, addView does it next, which
    // means parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_m2_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM2AlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and lands on the error path after the block, with id holding the id just tried.
    missingId: {
      id = R.id.iv_album;
      // findChildViewById searches the descendants of rootView for the id. If a view with that id
      // exists but is not an ImageView, this assignment throws ClassCastException before the null
      // check is reached.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album2;
      ImageView ivAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum2 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_short;
      ImageView ivShort = ViewBindings.findChildViewById(rootView, id);
      if (ivShort == null) {
        break missingId;
      }

      id = R.id.iv_short2;
      ImageView ivShort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShort2 == null) {
        break missingId;
      }

      id = R.id.lay_root;
      CardView layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.lay_root2;
      CardView layRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (layRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them share a type,
      // such as ivAlbum and ivAlbum2, so a swap would still compile and would bind the wrong view.
      return new ActivityM2AlbumBinding((RelativeLayout) rootView, ivAlbum, ivAlbum2, ivSelect,
          ivSelect2, ivShort, ivShort2, layRoot, layRoot2, tvCount, tvCount2, tvName, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
