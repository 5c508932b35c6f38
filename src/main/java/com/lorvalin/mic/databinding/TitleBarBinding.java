/*
 * Binds the title_bar layout, exposing the right icon, back icon, title text, right-side
 * container, status bar view and the root RelativeLayout. inflate builds the tree and optionally
 * attaches it before calling bind. bind looks up five views in a fixed order and throws, naming
 * the first missing one, while rlMain is taken from the root itself. The root therefore appears
 * twice: through getRoot and as rlMain.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final TextView titleBarMainTitleTv;

  @NonNull
  public final LinearLayout titleBarRightContainer;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlMain, @NonNull ImageView titleBarBackIv,
      @NonNull TextView titleBarMainTitleTv, @NonNull LinearLayout titleBarRightContainer,
      @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlMain = rlMain;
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
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new tree detached, so bind gets the layout's own root instead
    // of parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // rlMain is the root cast directly, not a lookup, so it can never be missing and is the same
      // object getRoot returns; id keeps R.id.ivRight because nothing is searched for it.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.title_bar_back_iv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_main_title_tv;
      TextView titleBarMainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMainTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar_right_container;
      LinearLayout titleBarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightContainer == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      // The search result is typed to StatusBarView; a view with this id of another type would
      // fail the cast.
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      // If the root were not a RelativeLayout, the earlier cast for rlMain would already have
      // thrown ClassCastException, so this cast cannot fail.
      return new TitleBarBinding((RelativeLayout) rootView, ivRight, rlMain, titleBarBackIv,
          titleBarMainTitleTv, titleBarRightContainer, titleBarStatusBarView);
    }
    // The message names the first view not found; e.g. with titleBarMainTitleTv absent, the
    // container and status bar view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
