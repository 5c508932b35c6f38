/*
 * Holds typed references to the root ConstraintLayout and four children of the dialog_guide_wyj
 * layout. Both inflate overloads end in bind, which looks up every child once and throws if any is
 * absent, so a built instance never carries a null view. Callers keep the instance and read the
 * public fields directly instead of searching the tree again.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class DialogGuideWyjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btDialogNext;

  @NonNull
  public final AppCompatImageView ivDialogImg;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  private DialogGuideWyjBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDialogNext, @NonNull AppCompatImageView ivDialogImg,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btDialogNext = btDialogNext;
    this.ivDialogImg = ivDialogImg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideWyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideWyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params suit that container;
    // attaching happens below, so passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide_wyj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideWyjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id before searching, so a break leaves id on the first missing view: if
    // bt_dialog_next and iv_dialog_img are found but tv_dialog_title is not, id holds
    // R.id.tv_dialog_title and tv_tip is never searched.
    missingId: {
      id = R.id.bt_dialog_next;
      AppCompatButton btDialogNext = ViewBindings.findChildViewById(rootView, id);
      if (btDialogNext == null) {
        break missingId;
      }

      id = R.id.iv_dialog_img;
      AppCompatImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogGuideWyjBinding((ConstraintLayout) rootView, btDialogNext, ivDialogImg,
          tvDialogTitle, tvTip);
    }
    // Reports the view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
