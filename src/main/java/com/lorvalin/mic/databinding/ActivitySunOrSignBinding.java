/*
 * Binds the activity_sun_or_sign layout: a ConstraintLayout root holding a CommonTabLayout and a
 * NoScrollViewPager, both required. inflate builds the tree and passes its root to bind. bind
 * finds the tab layout first and the pager second, and throws with the resource name of the first
 * missing id. Both views are exposed as public final fields once both lookups succeed.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivitySunOrSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tbLayout;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivitySunOrSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tbLayout, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.tbLayout = tbLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunOrSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunOrSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_sun_or_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunOrSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // If tb_layout is missing, vp is never searched and the error names tb_layout. If only vp is
    // missing, id has already moved on to R.id.vp before the break.
    missingId: {
      id = R.id.tb_layout;
      CommonTabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySunOrSignBinding((ConstraintLayout) rootView, tbLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
