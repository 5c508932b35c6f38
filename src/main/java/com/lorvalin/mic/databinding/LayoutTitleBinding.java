/*
 * Binds a title layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root. inflate adds the layout's views to parent and hands parent to bind.
 * bind then looks up five child views by id in a fixed order. If any of them is absent, bind stops
 * at the first missing one and throws an exception that names its resource.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView titleBarMainTitleTv;

  @NonNull
  public final LinearLayout titleBarRightContainer;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  private LayoutTitleBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull TextView titleBarMainTitleTv,
      @NonNull LinearLayout titleBarRightContainer,
      @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleBarMainTitleTv = titleBarMainTitleTv;
    this.titleBarRightContainer = titleBarRightContainer;
    this.titleBarStatusBarView = titleBarStatusBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the layout's views are added directly to
    // parent. A null parent is therefore rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so its return value is ignored and parent
    // itself is bound.
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches rootView's descendants, not rootView itself. A rootView without
      // these children fails at ivBack.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      return new LayoutTitleBinding(rootView, ivBack, ivRight, titleBarMainTitleTv,
          titleBarRightContainer, titleBarStatusBarView);
    }
    // For example, if only titleBarStatusBarView is missing, id still holds
    // R.id.titleBarStatusBarView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
