/*
 * Wraps the fragment_jumprope_screen layout, whose root is a RelativeLayout, and exposes its child
 * views as typed final fields. Both inflate overloads end in bind, and callers can also call bind
 * directly on a root they already hold. bind finds every child before it builds the object, so a
 * returned instance never has a null field. The first child that cannot be found stops bind with a
 * NullPointerException that names its resource.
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

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class FragmentJumpropeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvSucai;

  @NonNull
  public final TextView tvWenzi;

  @NonNull
  public final TextView tvYinYue;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private FragmentJumpropeScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDiy,
      @NonNull TextView tvSucai, @NonNull TextView tvWenzi, @NonNull TextView tvYinYue) {
    this.rootView = rootView;
    this.img = img;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvDiy = tvDiy;
    this.tvSucai = tvSucai;
    this.tvWenzi = tvWenzi;
    this.tvYinYue = tvYinYue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated on its own and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout params, and the addView below attaches the view afterwards. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jumprope_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the resource that failed. Lookups run in field order, so if iv_back and tv_diy are
    // both absent, iv_back is the one reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_sucai;
      TextView tvSucai = ViewBindings.findChildViewById(rootView, id);
      if (tvSucai == null) {
        break missingId;
      }

      id = R.id.tv_wenzi;
      TextView tvWenzi = ViewBindings.findChildViewById(rootView, id);
      if (tvWenzi == null) {
        break missingId;
      }

      id = R.id.tv_yinYue;
      TextView tvYinYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYinYue == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast requires the layout root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown here instead.
      return new FragmentJumpropeScreenBinding((RelativeLayout) rootView, img, ivBack, layoutTitle,
          titleBarStatusBarView, tvDiy, tvSucai, tvWenzi, tvYinYue);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_back gives a message
    // ending in the package-qualified name, such as <package>:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
