/*
 * Binds the dialog_quick_start layout: a root LinearLayout, two Buttons, two inner LinearLayouts
 * and a TextView. An instance comes either from inflating, which creates the views and then binds
 * them, or from calling bind on a tree already inflated from this layout. In both paths every
 * field is checked once and is non-null afterwards.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class DialogQuickStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layOpen;

  @NonNull
  public final LinearLayout layPower;

  @NonNull
  public final TextView tvOpen;

  private DialogQuickStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnNext, @NonNull LinearLayout layOpen, @NonNull LinearLayout layPower,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.layOpen = layOpen;
    this.layPower = layPower;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the view passed to bind, already typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and its XML
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order and stop at the first failure; with lay_open absent, id
    // ends as R.id.lay_open and neither lay_power nor tv_open is looked up, so the message names
    // only the first gap.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lay_open;
      LinearLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.lay_power;
      LinearLayout layPower = ViewBindings.findChildViewById(rootView, id);
      if (layPower == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new DialogQuickStartBinding((LinearLayout) rootView, btnClose, btnNext, layOpen,
          layPower, tvOpen);
    }
    // getResourceName gives the full package:type/entry name of the id, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
