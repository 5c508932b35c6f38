/*
 * Binds activity_telescope_playing_usb, a CoordinatorLayout layout built around an
 * AspectRatioTextureView named video, with a date label, title bar views and a FrameLayout. Unlike
 * the playing binding it has no included layout, and its layout field is the root itself rather
 * than a child that is looked up. inflate always leads into bind, which checks seven ids in order
 * and then either constructs the binding or throws a NullPointerException naming the first id that
 * is missing.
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
import com.serenegiant.widget.AspectRatioTextureView;

public final class ActivityTelescopePlayingUsbBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBottomOn;

  /**
   * The same object that getRoot() returns, since both come from casting the rootView given to
   * bind.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final FrameLayout layoutFl;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvDate;

  /**
   * R.id.video must resolve to an AspectRatioTextureView or a subclass of it; a view of another
   * class under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final AspectRatioTextureView video;

  private ActivityTelescopePlayingUsbBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBottomOn, @NonNull CoordinatorLayout layout, @NonNull FrameLayout layoutFl,
      @NonNull RelativeLayout layoutTermsTitle, @NonNull ImageView titleBarBackIv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDate,
      @NonNull AspectRatioTextureView video) {
    this.rootView = rootView;
    this.ivBottomOn = ivBottomOn;
    this.layout = layout;
    this.layoutFl = layoutFl;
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
  public static ActivityTelescopePlayingUsbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params to the root, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopePlayingUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_telescope_playing_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopePlayingUsbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bottom_on;
      ImageView ivBottomOn = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomOn == null) {
        break missingId;
      }

      // Not a lookup: layout is the root cast to CoordinatorLayout, so there is no null check and
      // id is not updated. A root of another type throws ClassCastException here, after
      // iv_bottom_on was found but before the remaining ids are checked.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.layout_fl;
      FrameLayout layoutFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFl == null) {
        break missingId;
      }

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
      AspectRatioTextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field, which gives the same
      // reference as layout.
      return new ActivityTelescopePlayingUsbBinding((CoordinatorLayout) rootView, ivBottomOn,
          layout, layoutFl, layoutTermsTitle, titleBarBackIv, titleBarStatusBarView, tvDate, video);
    }
    // id still holds the last id assigned before the failed lookup. The cast of the root never
    // changes id, so the message always names a child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
