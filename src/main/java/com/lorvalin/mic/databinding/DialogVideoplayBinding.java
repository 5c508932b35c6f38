/*
 * Inflates the dialog_videoplay layout, or wraps one that is already inflated, and holds typed
 * references to its root LinearLayout and four TextViews. Both inflate overloads end in bind, the
 * one place where children are resolved. Every instance therefore has all four fields non-null, or
 * construction throws. Callers either inflate a fresh tree or hand an existing root to bind, then
 * read the public fields and getRoot.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class DialogVideoplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAvi;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMp4;

  @NonNull
  public final TextView tvNote;

  private DialogVideoplayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAvi,
      @NonNull TextView btnCancel, @NonNull TextView btnMp4, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnAvi = btnAvi;
    this.btnCancel = btnCancel;
    this.btnMp4 = btnMp4;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams for the root.
    // Attaching is done separately so bind always gets the layout's own root, not parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoplayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_avi;
      TextView btnAvi = ViewBindings.findChildViewById(rootView, id);
      if (btnAvi == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mp4;
      TextView btnMp4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMp4 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passed to bind fails
      // here with ClassCastException.
      return new DialogVideoplayBinding((LinearLayout) rootView, btnAvi, btnCancel, btnMp4,
          tvNote);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if btn_avi
    // and btn_cancel are found but btn_mp4 is not, the message ends with the name of R.id.btn_mp4
    // in package:id/btn_mp4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
