/*
 * Binds activity_m2_device, whose root is a ConstraintLayout, and exposes thirteen child views,
 * including a StatusBarView, two RelativeLayout containers and a mix of image and text views.
 * inflate creates the view tree and passes it to bind. bind fetches each child by id in
 * declaration order and stops at the first one that is absent, throwing NullPointerException with
 * that id's resource name. Otherwise it builds the binding with every field set, and getRoot hands
 * back the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class ActivityM2DeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvPersonPic;

  @NonNull
  public final TextView tvSysPic;

  /**
   * tvVideo is declared as an ImageView, not a TextView, and bind looks it up as one. Code using
   * it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvVideo;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiLook;

  /**
   * tvYuan2 is also an ImageView despite its prefix.
   */
  @NonNull
  public final ImageView tvYuan2;

  private ActivityM2DeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLine, @NonNull ImageView ivWifi, @NonNull ImageView ivbg,
      @NonNull RelativeLayout layoutTermsTitle, @NonNull RelativeLayout rlLayout,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvPersonPic,
      @NonNull TextView tvSysPic, @NonNull ImageView tvVideo, @NonNull TextView tvWifi,
      @NonNull TextView tvWifiLook, @NonNull ImageView tvYuan2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivWifi = ivWifi;
    this.ivbg = ivbg;
    this.layoutTermsTitle = layoutTermsTitle;
    this.rlLayout = rlLayout;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvPersonPic = tvPersonPic;
    this.tvSysPic = tvSysPic;
    this.tvVideo = tvVideo;
    this.tvWifi = tvWifi;
    this.tvWifiLook = tvWifiLook;
    this.tvYuan2 = tvYuan2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM2DeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM2DeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params. If the caller asked to attach, parent must be non-null, because addView is called on
    // it next.
    View root = inflater.inflate(R.layout.activity_m2_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM2DeviceBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so the value left in id when a break leaves the block
    // identifies the missing view. For example, if only tv_wifi were absent, every lookup through
    // tv_video would succeed and the message would name tv_wifi.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.layout_termsTitle;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_personPic;
      TextView tvPersonPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPic == null) {
        break missingId;
      }

      id = R.id.tv_sysPic;
      TextView tvSysPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSysPic == null) {
        break missingId;
      }

      id = R.id.tv_video;
      ImageView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_look;
      TextView tvWifiLook = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLook == null) {
        break missingId;
      }

      id = R.id.tv_yuan2;
      ImageView tvYuan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding a view of another class
      // fails here with ClassCastException, after all the child lookups have succeeded.
      return new ActivityM2DeviceBinding((ConstraintLayout) rootView, ivBack, ivLine, ivWifi, ivbg,
          layoutTermsTitle, rlLayout, titleBarStatusBarView, tvPersonPic, tvSysPic, tvVideo, tvWifi,
          tvWifiLook, tvYuan2);
    }
    // This is reached only by a break. getResourceName resolves the id to its full
    // package:type/entry name, so the error points at the layout entry rather than at a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
