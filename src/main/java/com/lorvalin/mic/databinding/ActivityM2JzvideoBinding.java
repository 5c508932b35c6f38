/*
 * Binds activity_m2_jzvideo, a RelativeLayout root that contains a MyJzvdStdNoTitleNoClarity view,
 * a ContentLoadingProgressBar, an AppCompatImageButton, several image and text views and two
 * containers. inflate produces the view tree, and bind resolves all twelve children in declaration
 * order to build the binding. Any missing child stops bind with a NullPointerException that names
 * its id, so a binding object always has every field set. Several fields use AppCompat or androidx
 * widget types, and the layout must declare those exact classes or the lookup's cast fails.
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
import com.lorvalin.mic.m2.util.MyJzvdStdNoTitleNoClarity;

public final class ActivityM2JzvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  /**
   * This field is typed as the app's MyJzvdStdNoTitleNoClarity class. The layout entry for
   * jz_video must be that class or a subclass of it.
   */
  @NonNull
  public final MyJzvdStdNoTitleNoClarity jzVideo;

  @NonNull
  public final LinearLayoutCompat llVideoLuzhi;

  @NonNull
  public final ContentLoadingProgressBar playbackRtStreamLoading;

  @NonNull
  public final RelativeLayout rlImgSave;

  @NonNull
  public final AppCompatImageButton rtsPlay;

  /**
   * tvItem2 and tvItem3 are ImageViews despite their prefix, matching ivItem1's type, and bind
   * looks them up as ImageView.
   */
  @NonNull
  public final ImageView tvItem2;

  @NonNull
  public final ImageView tvItem3;

  @NonNull
  public final AppCompatTextView tvLabelXY;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  private ActivityM2JzvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ImageView ivItem1,
      @NonNull AppCompatImageView ivVideoIcon, @NonNull MyJzvdStdNoTitleNoClarity jzVideo,
      @NonNull LinearLayoutCompat llVideoLuzhi,
      @NonNull ContentLoadingProgressBar playbackRtStreamLoading, @NonNull RelativeLayout rlImgSave,
      @NonNull AppCompatImageButton rtsPlay, @NonNull ImageView tvItem2, @NonNull ImageView tvItem3,
      @NonNull AppCompatTextView tvLabelXY, @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivItem1 = ivItem1;
    this.ivVideoIcon = ivVideoIcon;
    this.jzVideo = jzVideo;
    this.llVideoLuzhi = llVideoLuzhi;
    this.playbackRtStreamLoading = playbackRtStreamLoading;
    this.rlImgSave = rlImgSave;
    this.rtsPlay = rtsPlay;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvLabelXY = tvLabelXY;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM2JzvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM2JzvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to inflate. When attaching is requested, the root is
    // added with addView afterwards, and that throws if parent is null.
    View root = inflater.inflate(R.layout.activity_m2_jzvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM2JzvideoBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit. A break skips the constructor and falls to the
    // error path below, with id still holding the id that was just tried.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.jz_video;
      MyJzvdStdNoTitleNoClarity jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_videoLuzhi;
      LinearLayoutCompat llVideoLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLuzhi == null) {
        break missingId;
      }

      id = R.id.playback_rt_stream_loading;
      // Suppose playback_rt_stream_loading exists in the layout but is not a
      // ContentLoadingProgressBar. Because findChildViewById returns a generic type, this
      // assignment then throws ClassCastException before the null check is reached.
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

      id = R.id.tv_item2;
      ImageView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      ImageView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_labelXY;
      AppCompatTextView tvLabelXY = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelXY == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. ivImage and ivVideoIcon share a
      // type, as do tvLabelXY and tvVideoTime, so swapping either pair would compile and bind the
      // wrong views.
      return new ActivityM2JzvideoBinding((RelativeLayout) rootView, ivImage, ivItem1, ivVideoIcon,
          jzVideo, llVideoLuzhi, playbackRtStreamLoading, rlImgSave, rtsPlay, tvItem2, tvItem3,
          tvLabelXY, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
