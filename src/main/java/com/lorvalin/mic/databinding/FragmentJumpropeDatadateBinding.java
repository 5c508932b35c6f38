/*
 * Wraps the fragment_jumprope_datadate layout, which exposes only its ScrollView root and no child
 * views. inflate builds the tree, and bind checks the root for null before casting it, so a view
 * that is not a ScrollView fails with ClassCastException.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class FragmentJumpropeDatadateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentJumpropeDatadateBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeDatadateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeDatadateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jumprope_datadate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeDatadateBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation alone does not stop a caller from
    // passing null. Without it, the cast below would let null through and getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentJumpropeDatadateBinding((ScrollView) rootView);
  }
}
