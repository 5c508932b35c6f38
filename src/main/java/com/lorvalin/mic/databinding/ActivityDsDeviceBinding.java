/*
 * Gives typed access to eighteen views of the activity_ds_device layout, rooted at a
 * ConstraintLayout. Both inflate overloads end in bind, which looks the views up by ID below the
 * root and passes them to the private constructor. Every public field is set once and is never
 * null on a returned instance. Callers that already own the inflated tree can call bind directly;
 * a missing ID or a root of the wrong type makes it throw rather than return a partial binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class ActivityDsDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final RelativeLayout layoutAlbum;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutHelp;

  @NonNull
  public final LinearLayoutCompat layoutItem;

  @NonNull
  public final RelativeLayout layoutTianwen;

  @NonNull
  public final RelativeLayout layoutWifi;

  @NonNull
  public final TextView tianwen;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPassword;

  @NonNull
  public final TextView xiangche;

  @NonNull
  public final TextView zhinan;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityDsDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView help,
      @NonNull ImageView ivBack, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout layoutAlbum, @NonNull RelativeLayout layoutGuide,
      @NonNull RelativeLayout layoutHelp, @NonNull LinearLayoutCompat layoutItem,
      @NonNull RelativeLayout layoutTianwen, @NonNull RelativeLayout layoutWifi,
      @NonNull TextView tianwen, @NonNull StatusBarView titleBar, @NonNull TextView tvDevice,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvWifiName,
      @NonNull TextView tvWifiPassword, @NonNull TextView xiangche, @NonNull TextView zhinan) {
    this.rootView = rootView;
    this.help = help;
    this.ivBack = ivBack;
    this.ivWifi = ivWifi;
    this.layoutAlbum = layoutAlbum;
    this.layoutGuide = layoutGuide;
    this.layoutHelp = layoutHelp;
    this.layoutItem = layoutItem;
    this.layoutTianwen = layoutTianwen;
    this.layoutWifi = layoutWifi;
    this.tianwen = tianwen;
    this.titleBar = titleBar;
    this.tvDevice = tvDevice;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
    this.tvWifiPassword = tvWifiPassword;
    this.xiangche = xiangche;
    this.zhinan = zhinan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so this is the view a caller attaches or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityDsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root without
    // adding it; the explicit addView attaches only on request, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ds_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    // Every failed check breaks out of this block to the throw below; the block can only be left
    // normally through its closing return.
    missingId: {
      id = R.id.help;
      // findChildViewById searches only below rootView, and the typed assignment casts the result,
      // so an ID bound to a different widget class in the XML throws ClassCastException here
      // rather than the NullPointerException below.
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_album;
      RelativeLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_help;
      RelativeLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // layout_item must be a LinearLayoutCompat or a subclass in the XML; a plain LinearLayout
      // fails the cast.
      LinearLayoutCompat layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_tianwen;
      RelativeLayout layoutTianwen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTianwen == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      RelativeLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.tianwen;
      TextView tianwen = ViewBindings.findChildViewById(rootView, id);
      if (tianwen == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_wifi_password;
      TextView tvWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPassword == null) {
        break missingId;
      }

      id = R.id.xiangche;
      TextView xiangche = ViewBindings.findChildViewById(rootView, id);
      if (xiangche == null) {
        break missingId;
      }

      id = R.id.zhinan;
      TextView zhinan = ViewBindings.findChildViewById(rootView, id);
      if (zhinan == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityDsDeviceBinding((ConstraintLayout) rootView, help, ivBack, ivWifi,
          layoutAlbum, layoutGuide, layoutHelp, layoutItem, layoutTianwen, layoutWifi, tianwen,
          titleBar, tvDevice, tvStart, tvTitle, tvWifiName, tvWifiPassword, xiangche, zhinan);
    }
    // id holds the lookup that failed. If tv_start (the thirteenth check) and zhinan are both
    // missing, the search never reaches zhinan and the message names tv_start, in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
