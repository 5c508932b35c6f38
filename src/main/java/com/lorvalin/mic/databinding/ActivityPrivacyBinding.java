/*
 * Wraps the activity_privacy layout, a LinearLayout root with no child views looked up, so the
 * binding holds only that root. Both inflate overloads delegate to bind, which checks the root for
 * null and then casts it.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView. Since no children are
    // looked up, this and the cast are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPrivacyBinding((LinearLayout) rootView);
  }
}
