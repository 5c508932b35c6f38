/*
 * Wraps a layout whose root view is itself a TitleBar, so binding needs no child lookups. Both
 * inflate overloads end in bind, which rejects null, casts the root once and exposes the same
 * object as the root and as the titleBar field.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  private LayoutTitleBarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root.
    // addView runs only on request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TitleBar titleBar = (TitleBar) rootView;

    return new LayoutTitleBarBinding((TitleBar) rootView, titleBar);
  }
}
