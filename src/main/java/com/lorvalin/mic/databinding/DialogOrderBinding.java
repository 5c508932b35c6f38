/*
 * Binds the dialog_order layout, turning its root LinearLayout, a cancel Button, two ImageViews
 * and two LinearLayouts into final public fields. The single-argument inflate delegates to the
 * three-argument one, which inflates and hands the root to bind. bind resolves the five children
 * in a fixed order and either returns a complete binding or throws, never a partial one.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

/**
 * Constructed only by bind through the private constructor, so every field refers to a view found
 * under the same root.
 */
public final class DialogOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layCreate;

  @NonNull
  public final LinearLayout layEdit;

  private DialogOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivCreate, @NonNull ImageView ivEdit, @NonNull LinearLayout layCreate,
      @NonNull LinearLayout layEdit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivCreate = ivCreate;
    this.ivEdit = ivEdit;
    this.layCreate = layCreate;
    this.layEdit = layEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately means bind always receives the
    // inflated layout's root rather than the parent, and the root is attached at most once.
    View root = inflater.inflate(R.layout.dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id still set to it; for example, without lay_create the first
    // three lookups pass, id is R.id.lay_create, and lay_edit is never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lay_create;
      LinearLayout layCreate = ViewBindings.findChildViewById(rootView, id);
      if (layCreate == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      return new DialogOrderBinding((LinearLayout) rootView, btnCancel, ivCreate, ivEdit,
          layCreate, layEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
