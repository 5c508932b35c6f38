/*
 * Binds activity_telescope_playing, whose root is a CoordinatorLayout, to typed fields: the
 * ZoomImageView video, a date label, title bar views, two ImageViews and the FrameLayout layoutFl.
 * One entry, layoutImprove, is an included layout wrapped in its own
 * LayoutTransparentImproveBinding. inflate creates the view tree and hands it to bind. bind
 * resolves each id in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.ZoomImageView;

public final class ActivityTelescopePlayingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBottomOn;

  @NonNull
  public final ImageView ivImprove;

  @NonNull
  public final FrameLayout layoutFl;

  /**
   * Typed as a nested binding; the raw included view is not kept in a separate field.
   */
  @NonNull
  public final LayoutTransparentImproveBinding layoutImprove;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvDate;

  /**
   * The view under R.id.video must be a ZoomImageView or a subclass of it; otherwise the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ZoomImageView video;

  /**
   * Called only from bind, once every lookup and the nested bind have succeeded.
   */
  private ActivityTelescopePlayingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBottomOn, @NonNull ImageView ivImprove, @NonNull FrameLayout layoutFl,
      @NonNull LayoutTransparentImproveBinding layoutImprove,
      @NonNull RelativeLayout layoutTermsTitle, @NonNull ImageView titleBarBackIv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDate,
      @NonNull ZoomImageView video) {
    this.rootView = rootView;
    this.ivBottomOn = ivBottomOn;
    this.ivImprove = ivImprove;
    this.layoutFl = layoutFl;
    this.layoutImprove = layoutImprove;
    this.layoutTermsTitle = layoutTermsTitle;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvDate = tvDate;
    this.video = video;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelescopePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that parent only provides layout params; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_telescope_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopePlayingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bottom_on;
      ImageView ivBottomOn = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomOn == null) {
        break missingId;
      }

      id = R.id.iv_improve;
      ImageView ivImprove = ViewBindings.findChildViewById(rootView, id);
      if (ivImprove == null) {
        break missingId;
      }

      id = R.id.layout_fl;
      FrameLayout layoutFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFl == null) {
        break missingId;
      }

      // The included layout is checked and bound before the remaining lookups, so its nested bind
      // runs even when a later id, such as tv_date, then turns out to be missing.
      id = R.id.layout_improve;
      View layoutImprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutImprove == null) {
        break missingId;
      }
      LayoutTransparentImproveBinding binding_layoutImprove = LayoutTransparentImproveBinding.bind(layoutImprove);

      id = R.id.layout_terms_title;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_back_iv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_status_bar_view;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.video;
      ZoomImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityTelescopePlayingBinding((CoordinatorLayout) rootView, ivBottomOn,
          ivImprove, layoutFl, binding_layoutImprove, layoutTermsTitle, titleBarBackIv,
          titleBarStatusBarView, tvDate, video);
    }
    // If the video view were the one missing, the message would end in "<package>:id/video", which
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
