/*
 * Gives typed, final references to the root and eleven child views of the fragment_led_edit
 * layout. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only once all of them are found, so every public field stays non-null for the life
 * of the binding and getRoot returns the same RelativeLayout that bind was given.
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

public final class FragmentLedEditBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this same
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final IndicatorSeekBar isbExposureTime;

  @NonNull
  public final ImageView ivBack;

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

  private FragmentLedEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull IndicatorSeekBar isbExposureTime, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutTitle1, @NonNull RecyclerView rv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDirection,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.img = img;
    this.isbExposureTime = isbExposureTime;
    this.ivBack = ivBack;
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
  public static FragmentLedEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while the false flag
    // keeps it from attaching; attachment happens below instead, and bind still runs on the same
    // root.
    View root = inflater.inflate(R.layout.fragment_led_edit, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedEditBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a check breaks out of the labeled block this still holds
    // the ID that failed; if ivBack and tvSend were both absent, it would hold ivBack's, since
    // that check runs first.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.isbExposureTime;
      IndicatorSeekBar isbExposureTime = ViewBindings.findChildViewById(rootView, id);
      if (isbExposureTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentLedEditBinding((RelativeLayout) rootView, img, isbExposureTime, ivBack,
          ivLeft, ivRight, layoutTitle, layoutTitle1, rv, titleBarStatusBarView, tvDirection,
          tvSend);
    }
    // Converts the failing numeric ID to its full resource name, of the package:id/entry form, so
    // the exception names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
