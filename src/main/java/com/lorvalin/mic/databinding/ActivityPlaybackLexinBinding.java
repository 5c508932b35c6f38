/*
 * Turns the activity_playback_lexin layout into a typed holder for thirteen child views, including
 * back, picture and record image views and a zoomable image view. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and then always passes the root to
 * bind. bind resolves each id under the root in declaration order and stops at the first one that
 * is absent, throwing with that id's resource name. Unlike ActivityPlaybackBinding, it holds no
 * video view.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.jieli.view.ZoomImageView;

/**
 * Each public field is final and non-null once bind returns, so callers can use them without null
 * checks.
 */
public final class ActivityPlaybackLexinBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Custom image view from the jieli view package, found by R.id.ivLabel_Vieww.
   */
  @NonNull
  public final ZoomImageView ivLabelVieww;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final LinearLayoutCompat llVideoLuzhi;

  @NonNull
  public final ContentLoadingProgressBar playbackRtStreamLoading;

  @NonNull
  public final RelativeLayout rlImgSave;

  @NonNull
  public final AppCompatImageButton rtsPlay;

  @NonNull
  public final ImageView tvBiaoDing;

  @NonNull
  public final AppCompatTextView tvLabelXY;

  @NonNull
  public final ImageView tvPic;

  @NonNull
  public final ImageView tvRecord;

  /**
   * Filled from R.id.tv_xy_test, so the layout id and the field name differ; a change to either
   * needs the lookup in bind to match.
   */
  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Only bind calls this, and only after all thirteen lookups have returned non-null views.
   */
  private ActivityPlaybackLexinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivImage, @NonNull ZoomImageView ivLabelVieww,
      @NonNull AppCompatImageView ivVideoIcon, @NonNull LinearLayoutCompat llVideoLuzhi,
      @NonNull ContentLoadingProgressBar playbackRtStreamLoading,
      @NonNull RelativeLayout rlImgSave, @NonNull AppCompatImageButton rtsPlay,
      @NonNull ImageView tvBiaoDing, @NonNull AppCompatTextView tvLabelXY,
      @NonNull ImageView tvPic, @NonNull ImageView tvRecord,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivLabelVieww = ivLabelVieww;
    this.ivVideoIcon = ivVideoIcon;
    this.llVideoLuzhi = llVideoLuzhi;
    this.playbackRtStreamLoading = playbackRtStreamLoading;
    this.rlImgSave = rlImgSave;
    this.rtsPlay = rtsPlay;
    this.tvBiaoDing = tvBiaoDing;
    this.tvLabelXY = tvLabelXY;
    this.tvPic = tvPic;
    this.tvRecord = tvRecord;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Root of the bound tree; it is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackLexinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackLexinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_playback_lexin, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind that callers can use on an existing tree, so inflate and bind check the same
    // ids.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackLexinBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, which names its id.
    int id;
    // Each lookup first stores its id, so any break leaves id naming the failed view. For example,
    // if R.id.ivBack is found but R.id.ivImage is not, the error reports ivImage.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLabel_Vieww;
      ZoomImageView ivLabelVieww = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelVieww == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_video_luzhi;
      LinearLayoutCompat llVideoLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLuzhi == null) {
        break missingId;
      }

      id = R.id.playback_rt_stream_loading;
      ContentLoadingProgressBar playbackRtStreamLoading = ViewBindings.findChildViewById(rootView, id);
      if (playbackRtStreamLoading == null) {
        break missingId;
      }

      id = R.id.rl_img_save;
      RelativeLayout rlImgSave = ViewBindings.findChildViewById(rootView, id);
      if (rlImgSave == null) {
        break missingId;
      }

      id = R.id.rts_play;
      AppCompatImageButton rtsPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtsPlay == null) {
        break missingId;
      }

      id = R.id.tvBiaoDing;
      ImageView tvBiaoDing = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoDing == null) {
        break missingId;
      }

      id = R.id.tv_Label_XY;
      AppCompatTextView tvLabelXY = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelXY == null) {
        break missingId;
      }

      id = R.id.tv_Pic;
      ImageView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_Record;
      ImageView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_xy_test;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPlaybackLexinBinding((RelativeLayout) rootView, ivBack, ivImage,
          ivLabelVieww, ivVideoIcon, llVideoLuzhi, playbackRtStreamLoading, rlImgSave, rtsPlay,
          tvBiaoDing, tvLabelXY, tvPic, tvRecord, tvVideoTime);
    }
    // Converts the int id to a readable resource name such as one ending in id/tv_Pic, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
