/*
 * Gives typed access to the views of the item_node_first_new layout, so callers skip repeated
 * findViewById calls. Callers either inflate the layout, which then binds the new root, or pass an
 * already inflated root to bind. bind looks up each required child by ID and fails on the first
 * one absent, naming it in the exception. The root is cast to RelativeLayout and exposed twice,
 * through getRoot() and as layoutMain.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemNodeFirstNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView title;

  private ItemNodeFirstNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout layoutMain, @NonNull TextView title) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFirstNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFirstNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent still supplies layout params to the new
    // view, then adds the view by hand only when attachToParent asks for it.
    View root = inflater.inflate(com.lorvalin.mic.R.layout.item_node_first_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFirstNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID last searched, so the message names the missing view.
    missingId: {
      id = com.lorvalin.mic.R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // layoutMain needs no lookup because it is the root view itself. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNodeFirstNewBinding((RelativeLayout) rootView, iv, layoutMain, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
