/*
 * Binds the pop_note_more layout, exposing its delete and order buttons as typed fields. Inflation
 * goes through one overload that creates the tree, optionally adds it to a parent, and then calls
 * bind. bind searches the tree for each button in turn and throws a NullPointerException naming
 * the first one it cannot find, so a successful result always has both fields set.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class PopNoteMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnOrder;

  private PopNoteMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnOrder) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnOrder = btnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout's root take parent's layout params without being
    // attached yet.
    View root = inflater.inflate(R.layout.pop_note_more, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoteMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new PopNoteMoreBinding((LinearLayout) rootView, btnDelete, btnOrder);
    }
    // Only the first absent view is reported; e.g. with btn_delete missing, btn_order is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
