/*
 * Binds the fragment_led_material layout, a RelativeLayout root with seven required children,
 * among them a RadioGroup, two RadioButtons and a NoScrollViewPager. inflate produces the root and
 * delegates to bind, which resolves the children by ID one after another and builds the binding
 * only when none is missing; otherwise it throws, so a constructed instance never holds a null
 * field.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.NoScrollViewPager;

public final class FragmentLedMaterialBinding implements ViewBinding {
  /**
   * Stored with the RelativeLayout type that bind casts to, and returned as is from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RadioButton rbDongHua;

  @NonNull
  public final RadioButton rbTuPian;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final NoScrollViewPager vp;

  private FragmentLedMaterialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull RadioButton rbDongHua,
      @NonNull RadioButton rbTuPian, @NonNull RadioGroup rgLayout,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rbDongHua = rbDongHua;
    this.rbTuPian = rbTuPian;
    this.rgLayout = rgLayout;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_led_material, parent, false);
    // Requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedMaterialBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up; after a break it identifies the first of the seven
    // views that was absent.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rbDongHua;
      RadioButton rbDongHua = ViewBindings.findChildViewById(rootView, id);
      if (rbDongHua == null) {
        break missingId;
      }

      id = R.id.rbTuPian;
      RadioButton rbTuPian = ViewBindings.findChildViewById(rootView, id);
      if (rbTuPian == null) {
        break missingId;
      }

      id = R.id.rgLayout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_statusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; casting a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentLedMaterialBinding((RelativeLayout) rootView, ivBack, layoutTitle,
          rbDongHua, rbTuPian, rgLayout, titleBarStatusBarView, vp);
    }
    // getResourceName gives the package:id/entry name of the failing ID, which becomes the text of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
