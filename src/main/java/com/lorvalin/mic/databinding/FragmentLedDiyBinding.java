/*
 * Binds the fragment_led_diy layout: a RelativeLayout root holding iv_add and iv_back images, a
 * title container, a StatusBarView and a RecyclerView. Callers either inflate through one of the
 * two overloads or pass an existing root to bind. Both paths reach the private constructor only
 * after all five children are found, in the order iv_add, iv_back, layout_title, rv,
 * titleBarStatusBarView. The RecyclerView is handed out as it is; no adapter or layout manager is
 * set on it here.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class FragmentLedDiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked.
   */
  private FragmentLedDiyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rv,
      @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.titleBarStatusBarView = titleBarStatusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below attaches it when asked. That path
    // requires a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_led_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks to the throw after this block. Because iv_add is
    // checked first, a layout missing both iv_add and rv reports iv_add.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      // All five children exist at this point; the root must be a RelativeLayout, or a
      // ClassCastException is thrown instead.
      return new FragmentLedDiyBinding((RelativeLayout) rootView, ivAdd, ivBack, layoutTitle, rv,
          titleBarStatusBarView);
    }
    // id holds the lookup that failed. Its full resource name is put into the NullPointerException
    // message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
