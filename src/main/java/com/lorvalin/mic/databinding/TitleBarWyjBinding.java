/*
 * Binds the title_bar_wyj layout, exposing the same title-bar views as the title_bar binding, with
 * the root RelativeLayout exposed as layoutMain. inflate creates the tree and optionally attaches
 * it before calling bind. bind resolves the right icon, back icon, title text, right container and
 * status bar view in that order, and throws a NullPointerException naming the first one missing.
 * layoutMain and getRoot return the same view.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class TitleBarWyjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final TextView titleBarMainTitleTv;

  @NonNull
  public final LinearLayout titleBarRightContainer;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  private TitleBarWyjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout layoutMain, @NonNull ImageView titleBarBackIv,
      @NonNull TextView titleBarMainTitleTv, @NonNull LinearLayout titleBarRightContainer,
      @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.layoutMain = layoutMain;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarMainTitleTv = titleBarMainTitleTv;
    this.titleBarRightContainer = titleBarRightContainer;
    this.titleBarStatusBarView = titleBarStatusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params while keeping it detached
    // until the check below.
    View root = inflater.inflate(R.layout.title_bar_wyj, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWyjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // layoutMain is the root itself, so it needs no lookup or missing check; a root that is not
      // a RelativeLayout throws ClassCastException here, before the back icon is searched.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.titleBarBackIv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.titleBarMainTitleTv;
      TextView titleBarMainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMainTitleTv == null) {
        break missingId;
      }

      id = R.id.titleBarRightContainer;
      LinearLayout titleBarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightContainer == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      // The lookup result is assigned to a StatusBarView, so a view with this id of another class
      // fails the cast.
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      // rootView and layoutMain are the same view, so the binding holds one view under two names.
      return new TitleBarWyjBinding((RelativeLayout) rootView, ivRight, layoutMain, titleBarBackIv,
          titleBarMainTitleTv, titleBarRightContainer, titleBarStatusBarView);
    }
    // Only the first absent view is named; e.g. if ivRight is missing, nothing after it is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
