/*
 * Binds activity_m2_pic, exposing only its ConstraintLayout root and no child views. inflate
 * builds the view tree and passes it to bind, which does no id lookups and just wraps the root.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class ActivityM2PicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityM2PicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM2PicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM2PicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m2_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM2PicBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. A non-null root of
    // another class fails at the ConstraintLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityM2PicBinding((ConstraintLayout) rootView);
  }
}
