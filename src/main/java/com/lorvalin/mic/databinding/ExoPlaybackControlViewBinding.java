/*
 * Inflates or wraps the exo_playback_control_view layout and exposes only its FrameLayout root,
 * since bind resolves no children.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ExoPlaybackControlViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // No child lookup runs that would fail on a null root, and casting null to FrameLayout
    // succeeds. This check is what stops a binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExoPlaybackControlViewBinding((FrameLayout) rootView);
  }
}
