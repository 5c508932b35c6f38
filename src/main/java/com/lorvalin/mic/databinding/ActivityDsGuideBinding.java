/*
 * Holds typed references to thirteen views of the activity_ds_guide layout under a RelativeLayout
 * root. Callers inflate through either overload, both of which end in bind, or pass an already
 * inflated tree to bind. bind checks the IDs in a fixed order, img1 through img5 first. It either
 * returns a fully populated instance or throws for the first ID it cannot find, and the fields are
 * final, so they never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class ActivityDsGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvBaoguang;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so construction always goes through bind; the argument order here must match the new
   * call at the end of bind.
   */
  private ActivityDsGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutStart,
      @NonNull StatusBarView titleBar, @NonNull TextView tvBaoguang, @NonNull TextView tvDevice,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.ivBack = ivBack;
    this.layoutStart = layoutStart;
    this.titleBar = titleBar;
    this.tvBaoguang = tvBaoguang;
    this.tvDevice = tvDevice;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only provides layout params. The addView
    // below does the attaching, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ds_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    // Each break leaves this block with id still set to the ID just tried; the block only exits
    // normally through the return.
    missingId: {
      id = R.id.img1;
      // findChildViewById looks only below rootView, not at rootView itself. The typed assignment
      // casts the result, so a view of another class under this ID throws ClassCastException here.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_baoguang;
      TextView tvBaoguang = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoguang == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityDsGuideBinding((RelativeLayout) rootView, img1, img2, img3, img4, img5,
          ivBack, layoutStart, titleBar, tvBaoguang, tvDevice, tvStart, tvTitle, tvWifiName);
    }
    // If img3 is missing, img1 and img2 are found, the block breaks with id set to img3, and the
    // message names img3 whatever else is missing later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
