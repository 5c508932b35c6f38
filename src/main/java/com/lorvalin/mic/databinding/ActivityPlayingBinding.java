/*
 * Binds the activity_playing layout by inflating it or taking an already inflated root, finding
 * sixteen required child views by id, and passing them with the root to a private constructor that
 * stores them as final fields. Both inflate overloads end in bind, and bind is the only path to an
 * instance. A missing view stops construction with a NullPointerException that names the first
 * absent id, so every looked-up view is non-null in a finished binding. The title bar is held as
 * its own TitleBarBinding rather than a raw view, so its children are reached through that nested
 * object.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.jieli.view.CircleProgressView;
import com.lorvalin.mic.xht.custom.YUVImageView;

public final class ActivityPlayingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the caller's view to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivBlueBg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoYuan;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final CircleProgressView mCircleProgressView;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Nested binding built by TitleBarBinding.bind on the view found under R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final YUVImageView videoView;

  private ActivityPlayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivBlue, @NonNull ImageView ivBlueBg, @NonNull ImageView ivPic,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoYuan, @NonNull LinearLayout llDate,
      @NonNull CircleProgressView mCircleProgressView, @NonNull RelativeLayout rlItem,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvBlue, @NonNull TextView tvCheck,
      @NonNull TextView tvDate, @NonNull TextView tvTip, @NonNull TextView tvView,
      @NonNull YUVImageView videoView) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivBlue = ivBlue;
    this.ivBlueBg = ivBlueBg;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.ivVideoYuan = ivVideoYuan;
    this.llDate = llDate;
    this.mCircleProgressView = mCircleProgressView;
    this.rlItem = rlItem;
    this.titleBar = titleBar;
    this.tvBlue = tvBlue;
    this.tvCheck = tvCheck;
    this.tvDate = tvDate;
    this.tvTip = tvTip;
    this.tvView = tvView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params, and the returned view is the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Labelled block. Every failed lookup breaks out to the throw below with id still holding the
    // failing resource, and success returns from inside the block. Lookups run in the order shown,
    // so once one view is missing the later ones are never searched. For example, if iv_album is
    // found but iv_blue is not, id is R.id.iv_blue and the message names that entry.
    missingId: {
      id = R.id.iv_album;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_blue_bg;
      ImageView ivBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueBg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_yuan;
      ImageView ivVideoYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoYuan == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.mCircleProgressView;
      CircleProgressView mCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mCircleProgressView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because its contents are bound separately below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside TitleBarBinding.bind propagates from here before the remaining lookups
      // run.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.videoView;
      YUVImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPlayingBinding((ConstraintLayout) rootView, ivAlbum, ivBlue, ivBlueBg,
          ivPic, ivVideo, ivVideoYuan, llDate, mCircleProgressView, rlItem, binding_titleBar,
          tvBlue, tvCheck, tvDate, tvTip, tvView, videoView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, and
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
