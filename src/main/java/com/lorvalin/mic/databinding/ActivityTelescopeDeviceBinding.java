/*
 * Holds typed references to the views of the activity_telescope_device layout, so callers reach
 * them without repeated id lookups. Callers normally use one of the inflate overloads, which
 * inflate the layout and hand its root to bind; bind can also be called directly on a root that is
 * already inflated. bind resolves every required child id in a fixed order and only then builds
 * the instance through the private constructor, so a returned binding never holds a null view. All
 * fields are final, so a binding stays tied to the root it was built from.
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

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityTelescopeDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWifiName;

  /**
   * Bound from R.id.layou_wifi. It is a different view from layoutWifi below, which comes from
   * R.id.layout_wifi and is a LinearLayoutCompat; the two names differ by one letter, so check
   * which id a change targets.
   */
  @NonNull
  public final RelativeLayout layouWifi;

  @NonNull
  public final RelativeLayout layoutItem1;

  @NonNull
  public final RelativeLayout layoutItem2;

  @NonNull
  public final RelativeLayout layoutItem3;

  @NonNull
  public final RelativeLayout layoutItem4;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final LinearLayoutCompat layoutWifi;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  /**
   * Field names are the camelCase form of their ids, whether the id is already camelCase, as
   * R.id.tvHelp is, or snake_case, as R.id.tv_wifi_name becoming tvWifiName.
   */
  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTianti;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * constructor only stores its arguments.
   */
  private ActivityTelescopeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRed, @NonNull ImageView ivWifiName,
      @NonNull RelativeLayout layouWifi, @NonNull RelativeLayout layoutItem1,
      @NonNull RelativeLayout layoutItem2, @NonNull RelativeLayout layoutItem3,
      @NonNull RelativeLayout layoutItem4, @NonNull RelativeLayout layoutTermsTitle,
      @NonNull LinearLayoutCompat layoutWifi, @NonNull ImageView titleBarBackIv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvHelp,
      @NonNull TextView tvHome, @NonNull TextView tvPhoto, @NonNull TextView tvStart,
      @NonNull TextView tvTianti, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.ivWifiName = ivWifiName;
    this.layouWifi = layouWifi;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutTermsTitle = layoutTermsTitle;
    this.layoutWifi = layoutWifi;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvPhoto = tvPhoto;
    this.tvStart = tvStart;
    this.tvTianti = tvTianti;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the inflater applies no container layout params to the
   * root; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityTelescopeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false, so parent only supplies layout params during inflation and
    // attaching happens below through addView. Passing attachToParent true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_telescope_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopeDeviceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the id that was not found.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor call and falls through to the exception below.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_wifi_name;
      ImageView ivWifiName = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiName == null) {
        break missingId;
      }

      id = R.id.layou_wifi;
      RelativeLayout layouWifi = ViewBindings.findChildViewById(rootView, id);
      if (layouWifi == null) {
        break missingId;
      }

      id = R.id.layout_item1;
      RelativeLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layout_item2;
      RelativeLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item3;
      RelativeLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_item4;
      RelativeLayout layoutItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.layout_terms_title;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      LinearLayoutCompat layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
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

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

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

      id = R.id.tv_tianti;
      TextView tvTianti = ViewBindings.findChildViewById(rootView, id);
      if (tvTianti == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTelescopeDeviceBinding((ConstraintLayout) rootView, ivRed, ivWifiName,
          layouWifi, layoutItem1, layoutItem2, layoutItem3, layoutItem4, layoutTermsTitle,
          layoutWifi, titleBarBackIv, titleBarStatusBarView, tvHelp, tvHome, tvPhoto, tvStart,
          tvTianti, tvTip, tvTitle, tvWifi, tvWifiName);
    }
    // Turns the numeric id into its full resource name so the message is readable. For example, if
    // tv_start were the first id missing, the message would read "Missing required view with ID:
    // <package>:id/tv_start". Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
