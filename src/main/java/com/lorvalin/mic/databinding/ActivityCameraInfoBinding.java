/*
 * Binds the activity_camera_info layout to typed fields: an image, two titles, a nested title view
 * binding and four item text views. Both inflate overloads funnel into bind, which resolves each
 * id beneath the root in declaration order and either builds the binding with all of them or
 * throws naming the first id not found. The root must be a RelativeLayout, because bind casts it
 * without checking.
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

public final class ActivityCameraInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * This is a nested binding built from the title_main view, so the included title layout's
   * children are reached through it and not through a View field here.
   */
  @NonNull
  public final ViewTitleBinding titleMain;

  @NonNull
  public final TextView tvitem1;

  @NonNull
  public final TextView tvitem2;

  @NonNull
  public final TextView tvitem3;

  @NonNull
  public final TextView tvitem4;

  private ActivityCameraInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull ViewTitleBinding titleMain,
      @NonNull TextView tvitem1, @NonNull TextView tvitem2, @NonNull TextView tvitem3,
      @NonNull TextView tvitem4) {
    this.rootView = rootView;
    this.iv = iv;
    this.title1 = title1;
    this.title2 = title2;
    this.titleMain = titleMain;
    this.tvitem1 = tvitem1;
    this.tvitem2 = tvitem2;
    this.tvitem3 = tvitem3;
    this.tvitem4 = tvitem4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params, because attachToRoot is always
    // false here. Attaching happens afterwards through addView, so the returned view is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_camera_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // title_main is fetched as a plain View and then wrapped by ViewTitleBinding.bind. Because
      // it comes before tvitem1, a layout missing both title_main and tvitem1 reports title_main.
      id = R.id.title_main;
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleMain = ViewTitleBinding.bind(titleMain);

      id = R.id.tvitem1;
      TextView tvitem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvitem1 == null) {
        break missingId;
      }

      id = R.id.tvitem2;
      TextView tvitem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvitem2 == null) {
        break missingId;
      }

      id = R.id.tvitem3;
      TextView tvitem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvitem3 == null) {
        break missingId;
      }

      id = R.id.tvitem4;
      TextView tvitem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvitem4 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the bound root is not a RelativeLayout.
      // This happens only after all eight lookups have passed.
      return new ActivityCameraInfoBinding((RelativeLayout) rootView, iv, title1, title2,
          binding_titleMain, tvitem1, tvitem2, tvitem3, tvitem4);
    }
    // getResourceName turns the saved numeric id into a readable name such as package:id/tvitem3,
    // so the exception names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
