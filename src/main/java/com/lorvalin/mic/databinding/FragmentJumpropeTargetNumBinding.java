/*
 * Binds the fragment_jumprope_target_num layout: a RelativeLayout root with an rl_img container
 * and the text views tv_center and tv_enter. inflate always passes on to bind, which checks the
 * three children in that order and only then builds the object, so the fields are never null. The
 * first child not found stops bind with a NullPointerException that names its resource.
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

public final class FragmentJumpropeTargetNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEnter;

  /**
   * Private, so instances come only from bind, after all three lookups have passed.
   */
  private FragmentJumpropeTargetNumBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentJumpropeTargetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeTargetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the root itself; when attachToParent is true,
    // addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_jumprope_target_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeTargetNumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set. If rl_img and tv_enter are both missing,
    // rl_img is reported because it is checked first.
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

      // The cast succeeds only when the root of the layout is a RelativeLayout.
      return new FragmentJumpropeTargetNumBinding((RelativeLayout) rootView, rlImg, tvCenter,
          tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
