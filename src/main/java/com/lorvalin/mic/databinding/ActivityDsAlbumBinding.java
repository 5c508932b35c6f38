/*
 * Binds the activity_ds_album layout, rooted at a ConstraintLayout, to six typed views. inflate
 * creates the tree unattached and passes its root to bind. bind requires every id to be present
 * before constructing the binding, and otherwise throws naming the first missing id.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.NoScrollViewPager;

public final class ActivityDsAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id Layout_Rg; the field keeps that id's upper-case start.
   */
  @NonNull
  public final RadioGroup LayoutRg;

  @NonNull
  public final AppCompatRadioButton btnPhoto;

  @NonNull
  public final AppCompatRadioButton btnVideo;

  @NonNull
  public final ImageView ivBack;

  /**
   * titleBar must resolve to StatusBarView and vp to NoScrollViewPager; a different class under
   * either id fails at its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityDsAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup LayoutRg,
      @NonNull AppCompatRadioButton btnPhoto, @NonNull AppCompatRadioButton btnVideo,
      @NonNull ImageView ivBack, @NonNull StatusBarView titleBar, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.LayoutRg = LayoutRg;
    this.btnPhoto = btnPhoto;
    this.btnVideo = btnVideo;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than parent; with
    // attachToParent set to true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_ds_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order Layout_Rg, btnPhoto, btnVideo, iv_back, title_bar, vp, and the
    // first that comes back null breaks out with id set to it.
    missingId: {
      id = R.id.Layout_Rg;
      RadioGroup LayoutRg = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRg == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      AppCompatRadioButton btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      AppCompatRadioButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all six views have been found; the ConstraintLayout cast is the last
      // check.
      return new ActivityDsAlbumBinding((ConstraintLayout) rootView, LayoutRg, btnPhoto, btnVideo,
          ivBack, titleBar, vp);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
