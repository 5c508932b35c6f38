/*
 * Binds the toast_layout layout, a FrameLayout root with a single message text view. inflate
 * creates and optionally attaches the tree, then bind looks up the text view and throws a
 * NullPointerException naming it when it is absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastMessageTv;

  private ToastLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView toastMessageTv) {
    this.rootView = rootView;
    this.toastMessageTv = toastMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the view handed to bind, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent cannot be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toastMessageTv;
      TextView toastMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ToastLayoutBinding((FrameLayout) rootView, toastMessageTv);
    }
    // With only one lookup, the reported id is always toastMessageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
