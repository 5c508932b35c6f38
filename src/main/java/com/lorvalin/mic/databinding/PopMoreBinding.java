/*
 * Binds the pop_more layout so callers reach its copy and move buttons as typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * resolves the two buttons in order and throws if either is absent. bind can also be called
 * directly on a tree inflated elsewhere. The object only holds references, so it is valid only
 * while those views are.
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

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnMove;

  private PopMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnMove) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnMove = btnMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching
    // separately below keeps the inflated root, not parent, as what bind receives.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_move;
      Button btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new PopMoreBinding((LinearLayout) rootView, btnCopy, btnMove);
    }
    // id still holds the lookup that failed: if btn_copy resolved but btn_move did not, it is
    // R.id.btn_move, and getResourceName turns that number into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
