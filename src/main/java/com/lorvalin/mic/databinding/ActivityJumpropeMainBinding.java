/*
 * Binds the activity_jumprope_main layout to an object that exposes its RelativeLayout root, a
 * CommonTabLayout and a NoScrollViewPager. The inflate overloads pass their root to bind, which
 * finds both views or throws with the name of the missing one.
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
import com.lorvalin.mic.util.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityJumpropeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout mTabLayout;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityJumpropeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout mTabLayout, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpropeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpropeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself rather than the parent;
    // attaching happens on the next lines only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_jumprope_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpropeMainBinding bind(@NonNull View rootView) {
    int id;
    // mTabLayout is looked up before vp, so when both are missing the exception names mTabLayout.
    missingId: {
      id = R.id.mTabLayout;
      CommonTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityJumpropeMainBinding((RelativeLayout) rootView, mTabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
