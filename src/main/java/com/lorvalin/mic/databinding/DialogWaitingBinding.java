/*
 * Inflates or wraps the dialog_waiting layout, whose root is a RelativeLayout, and keeps typed
 * references to a ProgressBar, an inner LinearLayout and a TextView. Both inflate overloads pass
 * the new root to bind, which resolves every child by id. bind either returns a binding with all
 * three fields non-null or throws naming the first id it could not find. After that, callers only
 * read the fields and getRoot.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class DialogWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogWaitingAnimation;

  @NonNull
  public final LinearLayout dialogWaitingLayout;

  @NonNull
  public final TextView dialogWaitingTv;

  /**
   * Private, so a binding only exists once bind has found every child.
   */
  private DialogWaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogWaitingAnimation, @NonNull LinearLayout dialogWaitingLayout,
      @NonNull TextView dialogWaitingTv) {
    this.rootView = rootView;
    this.dialogWaitingAnimation = dialogWaitingAnimation;
    this.dialogWaitingLayout = dialogWaitingLayout;
    this.dialogWaitingTv = dialogWaitingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not added during inflate, so bind receives the layout root rather than parent.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.dialog_waiting_animation;
      // findChildViewById is generic, so the target type is inferred from the assignment. A view
      // with this id that is not a ProgressBar fails with ClassCastException rather than taking
      // the null branch.
      ProgressBar dialogWaitingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dialogWaitingAnimation == null) {
        break missingId;
      }

      id = R.id.dialog_waiting_layout;
      LinearLayout dialogWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWaitingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_waiting_tv;
      TextView dialogWaitingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogWaitingTv == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the inflated root to be of that type.
      return new DialogWaitingBinding((RelativeLayout) rootView, dialogWaitingAnimation,
          dialogWaitingLayout, dialogWaitingTv);
    }
    // id is the last id tried. For example, if dialog_waiting_animation is found but
    // dialog_waiting_layout is not, the message names dialog_waiting_layout and dialog_waiting_tv
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
