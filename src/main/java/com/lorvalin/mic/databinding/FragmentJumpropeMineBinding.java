/*
 * Wraps the fragment_jumprope_mine layout, whose root is a RelativeLayout with no bound children.
 * Because of that, bind performs no id lookups; it only checks and casts the root. inflate builds
 * the tree, optionally attaches it, and returns bind's result.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class FragmentJumpropeMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentJumpropeMineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jumprope_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeMineBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView" before the cast is reached; a non-null root
    // that is not a RelativeLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentJumpropeMineBinding((RelativeLayout) rootView);
  }
}
