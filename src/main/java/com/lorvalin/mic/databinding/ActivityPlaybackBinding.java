/*
 * Turns the activity_playback layout into a typed holder for its fourteen child views. Callers
 * either call inflate, which builds the view tree and passes its root to bind, or call bind on a
 * tree that already exists. bind looks up every required id under the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null view. The instance only keeps references: it adds no behavior and shares no state
 * with other bindings.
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
import com.lorvalin.mic.jieli.video.IjkVideoView;
import com.lorvalin.mic.jieli.view.ZoomImageView;

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot; bind casts it to RelativeLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivItem1;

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

  /**
   * Video view from the jieli video package, found by R.id.streamView.
   */
  @NonNull
  public final IjkVideoView streamView;

  @NonNull
  public final ImageView tvBiaoDing;

  @NonNull
  public final ImageView tvItem2;

  @NonNull
  public final ImageView tvItem3;

  @NonNull
  public final AppCompatTextView tvLabelXY;

  /**
   * Filled from R.id.tv_xy_test rather than from an id that matches the field name, so renaming
   * that id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Private, so instances only come from bind, after every view has been checked as non-null.
   */
  private ActivityPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ImageView ivItem1,
      @NonNull ZoomImageView ivLabelVieww, @NonNull AppCompatImageView ivVideoIcon,
      @NonNull LinearLayoutCompat llVideoLuzhi,
      @NonNull ContentLoadingProgressBar playbackRtStreamLoading,
      @NonNull RelativeLayout rlImgSave, @NonNull AppCompatImageButton rtsPlay,
      @NonNull IjkVideoView streamView, @NonNull ImageView tvBiaoDing, @NonNull ImageView tvItem2,
      @NonNull ImageView tvItem3, @NonNull AppCompatTextView tvLabelXY,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivItem1 = ivItem1;
    this.ivLabelVieww = ivLabelVieww;
    this.ivVideoIcon = ivVideoIcon;
    this.llVideoLuzhi = llVideoLuzhi;
    this.playbackRtStreamLoading = playbackRtStreamLoading;
    this.rlImgSave = rlImgSave;
    this.rtsPlay = rtsPlay;
    this.streamView = streamView;
    this.tvBiaoDing = tvBiaoDing;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvLabelXY = tvLabelXY;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, for example to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot stays
    // false, so attaching happens only through addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    // Setting attachToParent to true needs a non-null parent, or addView below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, which names its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the id that
    // was missing. Views found before that point are discarded.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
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

      id = R.id.streamView;
      IjkVideoView streamView = ViewBindings.findChildViewById(rootView, id);
      if (streamView == null) {
        break missingId;
      }

      id = R.id.tvBiaoDing;
      ImageView tvBiaoDing = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoDing == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      ImageView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      ImageView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_Label_XY;
      AppCompatTextView tvLabelXY = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelXY == null) {
        break missingId;
      }

      id = R.id.tv_xy_test;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPlaybackBinding((RelativeLayout) rootView, ivImage, ivItem1, ivLabelVieww,
          ivVideoIcon, llVideoLuzhi, playbackRtStreamLoading, rlImgSave, rtsPlay, streamView,
          tvBiaoDing, tvItem2, tvItem3, tvLabelXY, tvVideoTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, the name
    // ends in id/rts_play when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a message means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
