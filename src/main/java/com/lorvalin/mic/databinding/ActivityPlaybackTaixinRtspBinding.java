/*
 * Turns the activity_playback_taixin_rtsp layout into a typed holder for seventeen child views,
 * including a MyJzvdStdNoTitleNoClarityTaiXin video view and three tvBiaoDing image views. The
 * flow matches the document's other bindings. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each id under the root
 * in a fixed order and throws a NullPointerException naming the first missing one. Every field is
 * final and set only through the private constructor, so a binding is either complete or never
 * created.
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
import com.lorvalin.mic.jieli.view.MyJzvdStdNoTitleNoClarityTaiXin;
import com.lorvalin.mic.jieli.view.ZoomImageView;

/**
 * Holds references only. It does not own the views' lifecycle, and it keeps no state beyond the
 * fields set at construction.
 */
public final class ActivityPlaybackTaixinRtspBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind requires it to be a RelativeLayout, since it casts without
   * checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by R.id.iv_c_c_c_c; the field name is derived from that id.
   */
  @NonNull
  public final AppCompatImageView ivCCCC;

  @NonNull
  public final AppCompatImageView ivImageClip;

  @NonNull
  public final ZoomImageView ivLabelVieww;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  /**
   * Video view of type MyJzvdStdNoTitleNoClarityTaiXin from the jieli view package, found by
   * R.id.jz_video.
   */
  @NonNull
  public final MyJzvdStdNoTitleNoClarityTaiXin jzVideo;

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

  /**
   * tvBiaoDing, tvBiaoDing2 and tvBiaoDing3 are three separate ImageViews with their own ids. All
   * three must be present for bind to succeed.
   */
  @NonNull
  public final ImageView tvBiaoDing2;

  @NonNull
  public final ImageView tvBiaoDing3;

  @NonNull
  public final AppCompatTextView tvLabelXY;

  @NonNull
  public final ImageView tvPic;

  @NonNull
  public final ImageView tvRecord;

  /**
   * Filled from R.id.tv_xy_test, an id that does not match the field name, so renames must keep
   * the two in step.
   */
  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Takes all seventeen views plus the root in the same order that bind finds them. It is private
   * so that only bind, after its null checks, can create an instance.
   */
  private ActivityPlaybackTaixinRtspBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivCCCC,
      @NonNull AppCompatImageView ivImageClip, @NonNull ZoomImageView ivLabelVieww,
      @NonNull AppCompatImageView ivVideoIcon,
      @NonNull MyJzvdStdNoTitleNoClarityTaiXin jzVideo, @NonNull LinearLayoutCompat llVideoLuzhi,
      @NonNull ContentLoadingProgressBar playbackRtStreamLoading,
      @NonNull RelativeLayout rlImgSave, @NonNull AppCompatImageButton rtsPlay,
      @NonNull ImageView tvBiaoDing, @NonNull ImageView tvBiaoDing2,
      @NonNull ImageView tvBiaoDing3, @NonNull AppCompatTextView tvLabelXY,
      @NonNull ImageView tvPic, @NonNull ImageView tvRecord,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCCCC = ivCCCC;
    this.ivImageClip = ivImageClip;
    this.ivLabelVieww = ivLabelVieww;
    this.ivVideoIcon = ivVideoIcon;
    this.jzVideo = jzVideo;
    this.llVideoLuzhi = llVideoLuzhi;
    this.playbackRtStreamLoading = playbackRtStreamLoading;
    this.rlImgSave = rlImgSave;
    this.rtsPlay = rtsPlay;
    this.tvBiaoDing = tvBiaoDing;
    this.tvBiaoDing2 = tvBiaoDing2;
    this.tvBiaoDing3 = tvBiaoDing3;
    this.tvLabelXY = tvLabelXY;
    this.tvPic = tvPic;
    this.tvRecord = tvRecord;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, typed as RelativeLayout because of the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackTaixinRtspBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackTaixinRtspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root's layout
    // params for that parent without adding it. The decision to add is left to attachToParent
    // below.
    View root = inflater.inflate(R.layout.activity_playback_taixin_rtsp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if an id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackTaixinRtspBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, which names its id.
    int id;
    // id is reassigned before each of the seventeen lookups, so a break carries the id of the view
    // that was not found. For example, if the layout lacks R.id.jz_video, the checks stop there
    // and the later ids are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_c_c_c_c;
      AppCompatImageView ivCCCC = ViewBindings.findChildViewById(rootView, id);
      if (ivCCCC == null) {
        break missingId;
      }

      id = R.id.ivImageClip;
      AppCompatImageView ivImageClip = ViewBindings.findChildViewById(rootView, id);
      if (ivImageClip == null) {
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

      id = R.id.jz_video;
      MyJzvdStdNoTitleNoClarityTaiXin jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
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

      id = R.id.tvBiaoDing2;
      ImageView tvBiaoDing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoDing2 == null) {
        break missingId;
      }

      id = R.id.tvBiaoDing3;
      ImageView tvBiaoDing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoDing3 == null) {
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

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPlaybackTaixinRtspBinding((RelativeLayout) rootView, ivBack, ivCCCC,
          ivImageClip, ivLabelVieww, ivVideoIcon, jzVideo, llVideoLuzhi,
          playbackRtStreamLoading, rlImgSave, rtsPlay, tvBiaoDing, tvBiaoDing2, tvBiaoDing3,
          tvLabelXY, tvPic, tvRecord, tvVideoTime);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tvBiaoDing3, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
