/*
 * Binds the toast_layout2 layout, a FrameLayout root holding the message text view. inflate
 * creates the tree, optionally attaches it, and passes it to bind, which finds the text view or
 * throws a NullPointerException naming it.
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

public final class ToastLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastMessageTv;

  private ToastLayout2Binding(@NonNull FrameLayout rootView, @NonNull TextView toastMessageTv) {
    this.rootView = rootView;
    this.toastMessageTv = toastMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params, and the root returned is the layout's own
    // root.
    View root = inflater.inflate(R.layout.toast_layout2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toastMessageTv;
      TextView toastMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageTv == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ToastLayout2Binding((FrameLayout) rootView, toastMessageTv);
    }
    // There is one lookup, so the error always names toastMessageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
