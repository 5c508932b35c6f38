/*
 * Binds the layout_transparent_improve layout, a LinearLayout holding image, text and switch
 * children. Both inflate overloads build the tree detached and pass it to bind. bind finds each
 * required child by id and builds the binding only when every one is present. The first lookup
 * that fails ends the search and supplies the error message, so later ids are never checked.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class LayoutTransparentImproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight0;

  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final LinearLayout layoutImproveItem;

  @NonNull
  public final LinearLayoutCompat layoutLight;

  @NonNull
  public final TextView level;

  @NonNull
  public final SwitchCompat sbDemister;

  @NonNull
  public final SwitchCompat sbResolution;

  @NonNull
  public final TextView tvTextImp;

  private LayoutTransparentImproveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLight0, @NonNull ImageView ivLight1, @NonNull ImageView ivLight2,
      @NonNull LinearLayout layoutImproveItem, @NonNull LinearLayoutCompat layoutLight,
      @NonNull TextView level, @NonNull SwitchCompat sbDemister,
      @NonNull SwitchCompat sbResolution, @NonNull TextView tvTextImp) {
    this.rootView = rootView;
    this.ivLight0 = ivLight0;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.layoutImproveItem = layoutImproveItem;
    this.layoutLight = layoutLight;
    this.level = level;
    this.sbDemister = sbDemister;
    this.sbResolution = sbResolution;
    this.tvTextImp = tvTextImp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentImproveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Attaching is then done by hand,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transparent_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentImproveBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups run in this fixed order. For example, with iv_light1 and level both missing, only
    // iv_light1 is reported, because the block is left at the first null.
    missingId: {
      id = R.id.iv_light0;
      ImageView ivLight0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight0 == null) {
        break missingId;
      }

      id = R.id.iv_light1;
      ImageView ivLight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight1 == null) {
        break missingId;
      }

      id = R.id.iv_light2;
      ImageView ivLight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight2 == null) {
        break missingId;
      }

      // layoutImproveItem is taken by casting the root because findChildViewById only searches
      // descendants, so it is the same object as rootView. A root that is not a LinearLayout fails
      // here with ClassCastException, but only after the three image lookups succeed.
      LinearLayout layoutImproveItem = (LinearLayout) rootView;

      id = R.id.layout_light;
      LinearLayoutCompat layoutLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLight == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.sb_demister;
      // The lookup's generic return type is cast to SwitchCompat on assignment, so a different
      // view type under sb_demister throws ClassCastException rather than reporting a missing id.
      SwitchCompat sbDemister = ViewBindings.findChildViewById(rootView, id);
      if (sbDemister == null) {
        break missingId;
      }

      id = R.id.sb_resolution;
      SwitchCompat sbResolution = ViewBindings.findChildViewById(rootView, id);
      if (sbResolution == null) {
        break missingId;
      }

      id = R.id.tv_text_imp;
      TextView tvTextImp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextImp == null) {
        break missingId;
      }

      return new LayoutTransparentImproveBinding((LinearLayout) rootView, ivLight0, ivLight1,
          ivLight2, layoutImproveItem, layoutLight, level, sbDemister, sbResolution, tvTextImp);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, the name
    // ends in id/sb_demister when that switch is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
