/*
 * Binds the activity_photozoom layout: a ConstraintLayout root holding a back image, a
 * ZoomImageView and a StatusBarView. inflate produces the root and hands it to bind. bind looks up
 * the three children in order and either returns the binding or throws for the first one missing;
 * the fields are fixed from then on.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.ZoomImageView;

public final class ActivityPhotozoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZoomImageView ivZoom;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  private ActivityPhotozoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ZoomImageView ivZoom, @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivZoom = ivZoom;
    this.titleBarStatusBarView = titleBarStatusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotozoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotozoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater hands back the layout root, not parent.
    // Attaching is done afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photozoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotozoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each failed lookup breaks out with id still set to the view just tried, so the thrown
    // message names exactly that view. For example, if iv_zoom is missing, the title bar view is
    // never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ZoomImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.title_bar_status_bar_view;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ActivityPhotozoomBinding((ConstraintLayout) rootView, ivBack, ivZoom,
          titleBarStatusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
