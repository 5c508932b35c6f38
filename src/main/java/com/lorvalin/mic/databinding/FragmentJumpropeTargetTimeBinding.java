/*
 * Binds the fragment_jumprope_target_time layout. It uses the same child IDs as the target-num
 * binding (rl_img, tv_center, tv_enter) but inflates a different layout resource. The flow is
 * inflate, then bind, then the private constructor. bind builds nothing until all three children
 * are found, and it reports the first missing one, by resource name, in a NullPointerException.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentJumpropeTargetTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEnter;

  /**
   * Only bind calls this, so the three child fields are always non-null.
   */
  private FragmentJumpropeTargetTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvCenter, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.rlImg = rlImg;
    this.tvCenter = tvCenter;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeTargetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the parent only supplies layout params
    // here. addView needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_jumprope_target_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeTargetTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run rl_img, tv_center, tv_enter; the first null result breaks out, leaving id on
    // that resource for the message below.
    missingId: {
      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new FragmentJumpropeTargetTimeBinding((RelativeLayout) rootView, rlImg, tvCenter,
          tvEnter);
    }
    // The resource name, such as <package>:id/tv_center when that view is absent, is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
