/*
 * Gives typed, final references to the root and fourteen child views of the fragment_led_text
 * layout. Calls flow from either inflate overload into bind, which can also be used on its own
 * with a root inflated elsewhere. bind checks each required child by ID in a fixed order, stops at
 * the first one missing and throws. Otherwise it passes all of them to the private constructor, so
 * no field of a built binding is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentLedTextBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind; getRoot exposes exactly this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final IndicatorSeekBar isbTempo;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitle1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvSend;

  private FragmentLedTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull IndicatorSeekBar isbTempo, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull ImageView ivEdit, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutTitle1, @NonNull RecyclerView rv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDirection,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.img = img;
    this.isbTempo = isbTempo;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
    this.rv = rv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvDirection = tvDirection;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root is
    // created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed: with it the inflater returns the layout's root instead of the
    // parent, and bind needs that root to find the fourteen children.
    View root = inflater.inflate(R.layout.fragment_led_text, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check; the root is added before bind runs, so a missing view still throws after the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedTextBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it holds the failing ID; with both ivAdd
    // and rv absent it would hold ivAdd's, as that check comes earlier.
    int id;
    // Breaking out of this block skips the return and falls through to the exception; the return
    // is reached only when all fourteen lookups find a view.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.isbTempo;
      IndicatorSeekBar isbTempo = ViewBindings.findChildViewById(rootView, id);
      if (isbTempo == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitle1;
      LinearLayout layoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar_statusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was handed a view whose class is not
      // RelativeLayout.
      return new FragmentLedTextBinding((RelativeLayout) rootView, img, isbTempo, ivAdd, ivBack,
          ivDel, ivEdit, ivLeft, ivRight, layoutTitle, layoutTitle1, rv, titleBarStatusBarView,
          tvDirection, tvSend);
    }
    // The numeric ID is turned into a full package:id/entry resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
