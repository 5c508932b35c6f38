/*
 * Binds the activity_device layout: three image views, two RelativeLayout rows named rlStart and
 * rlWifi, a nested title bar binding and five text views, all under a ConstraintLayout root.
 * inflate creates the tree and passes the root to bind. bind resolves eleven ids in declaration
 * order and throws for the first one it cannot find beneath the root, naming that id. Only after
 * every lookup succeeds does it cast the root and call the private constructor, so a returned
 * instance always has all fields set and they never change.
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

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceWhite;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlWifi;

  /**
   * Holds the result of TitleBarBinding.bind on the title_bar view, not the view, so the title
   * bar's inner views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiName;

  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivDeviceWhite, @NonNull ImageView ivWifi, @NonNull RelativeLayout rlStart,
      @NonNull RelativeLayout rlWifi, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvPhoto, @NonNull TextView tvStart, @NonNull TextView tvType,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivDeviceWhite = ivDeviceWhite;
    this.ivWifi = ivWifi;
    this.rlStart = rlStart;
    this.rlWifi = rlWifi;
    this.titleBar = titleBar;
    this.tvPhoto = tvPhoto;
    this.tvStart = tvStart;
    this.tvType = tvType;
    this.tvWifi = tvWifi;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false, so the
    // caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's ConstraintLayout root, which
    // bind casts. Attaching instead would return the parent. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_white;
      ImageView ivDeviceWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceWhite == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      RelativeLayout rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      // The title bar sits in the middle of the order. If, for example, iv_wifi and title_bar are
      // both absent, iv_wifi is reported because it is checked earlier.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // share a type, such as the ImageView trio and the five TextViews, so swapping two of them
      // would still compile but would bind the wrong views to the fields.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, ivDevice, ivDeviceWhite, ivWifi,
          rlStart, rlWifi, binding_titleBar, tvPhoto, tvStart, tvType, tvWifi, tvWifiName);
    }
    // id is the one whose lookup returned null, for example iv_device_white if only that view is
    // missing. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
