/*
 * Binds the item_ds_photo layout. inflate builds the tree under a ConstraintLayout root, and bind
 * collects four ImageViews and a CardView by id into one holder. The root is exposed twice: as the
 * private rootView behind getRoot and as the public layoutMain. Binding fails with an exception if
 * any child is absent or the root is not a ConstraintLayout.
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

public final class ItemDsPhotoBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind takes it by cast instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  private ItemDsPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVideoPlay, @NonNull ImageView ivXiaZai,
      @NonNull CardView layRoot, @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivVideoPlay = ivVideoPlay;
    this.ivXiaZai = ivXiaZai;
    this.layRoot = layRoot;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches there, so bind receives
    // the layout's own ConstraintLayout root; attaching is then done by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ds_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five children are checked in this order, so when several are missing only the first,
    // starting with iv_pic, is reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_videoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_xiazai;
      ImageView ivXiaZai = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaZai == null) {
        break missingId;
      }

      id = R.id.lay_root;
      CardView layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      // layoutMain is the root itself, so no child lookup is made for it; a root of another type
      // throws ClassCastException here, before the constructor runs.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      return new ItemDsPhotoBinding((ConstraintLayout) rootView, ivPic, ivSelect, ivVideoPlay,
          ivXiaZai, layRoot, layoutMain);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
