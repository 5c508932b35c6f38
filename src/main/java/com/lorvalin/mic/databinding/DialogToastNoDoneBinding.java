/*
 * Binds the dialog_toast_no_done layout, exposing its root FrameLayout and one TextView. inflate
 * builds the tree, and bind resolves the text view, returning a binding only when it exists.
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

public final class DialogToastNoDoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id tvTip, written in camel case, which is a separate id from the R.id.tv_tip
   * used by other bindings here.
   */
  @NonNull
  public final TextView tvTip;

  private DialogToastNoDoneBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastNoDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, so callers must attach it themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastNoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_toast_no_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastNoDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException here, only after tvTip is
      // found.
      return new DialogToastNoDoneBinding((FrameLayout) rootView, tvTip);
    }
    // Reached only when tvTip is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
