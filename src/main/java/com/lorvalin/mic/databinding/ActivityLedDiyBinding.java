/*
 * Binds the activity_led_diy layout: a back ImageView, title bar views, a RadioGroup with three
 * RadioButton fields, a RecyclerView and a save TextView. inflate leads to bind, which looks each
 * child up independently under the root and throws on the first one missing. The radio buttons are
 * found by their own ids, so bind does not check that they sit inside rgLayout. Only bind calls
 * the private constructor, so every field of a returned binding is non-null.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityLedDiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbDel;

  @NonNull
  public final RadioButton rbWhite;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvSave;

  private ActivityLedDiyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull RadioButton rbBlack,
      @NonNull RadioButton rbDel, @NonNull RadioButton rbWhite, @NonNull RadioGroup rgLayout,
      @NonNull RecyclerView rv, @NonNull StatusBarView titleBarStatusBarView,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rbBlack = rbBlack;
    this.rbDel = rbDel;
    this.rbWhite = rbWhite;
    this.rgLayout = rgLayout;
    this.rv = rv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated layout, not the parent, which bind
    // needs. The parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_led_diy, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedDiyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from ivBack through tvSave in a fixed order; a break leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rb_black;
      // If the view under rb_black is not a RadioButton, this assignment throws ClassCastException
      // instead of taking the missing-view path.
      RadioButton rbBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbBlack == null) {
        break missingId;
      }

      id = R.id.rb_del;
      RadioButton rbDel = ViewBindings.findChildViewById(rootView, id);
      if (rbDel == null) {
        break missingId;
      }

      id = R.id.rb_white;
      RadioButton rbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbWhite == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only with all nine children found; the root must also be a RelativeLayout for this
      // cast to succeed.
      return new ActivityLedDiyBinding((RelativeLayout) rootView, ivBack, layoutTitle, rbBlack,
          rbDel, rbWhite, rgLayout, rv, titleBarStatusBarView, tvSave);
    }
    // Example: a layout without rv but with everything before it breaks at rv, so the message
    // names rv's resource, and titleBarStatusBarView and tv_save are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
