/*
 * Binds the activity_led_main layout, whose root is a RelativeLayout, to a typed holder that
 * exposes its one CommonTabLayout child. Callers either inflate the layout, which runs bind on the
 * new root, or call bind on a view that is already inflated. bind looks up the tab layout by
 * R.id.mTabLayout and throws NullPointerException naming that id if it is absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityLedMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout mTabLayout;

  private ActivityLedMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout mTabLayout) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and attaching is
    // a separate step below. A null parent must therefore come with attachToParent false, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_led_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabLayout;
      CommonTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new ActivityLedMainBinding((RelativeLayout) rootView, mTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
