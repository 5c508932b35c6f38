/*
 * Binds item_node_expand: a ScrollView root wrapping a LinearLayoutCompat named layoutAdd, the
 * only view exposed besides the root. Both inflate overloads pass the new root to bind. bind finds
 * layoutAdd and casts the root, or throws if layoutAdd is absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemNodeExpandBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only the container is bound; none of its own children get fields in this class.
   */
  @NonNull
  public final LinearLayoutCompat layoutAdd;

  private ItemNodeExpandBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat layoutAdd) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the ScrollView root, which bind then casts.
    View root = inflater.inflate(R.layout.item_node_expand, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeExpandBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // With a single lookup, the only missing-view message this method can produce names layoutAdd.
    missingId: {
      id = R.id.layoutAdd;
      LinearLayoutCompat layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ScrollView; otherwise it throws
      // ClassCastException after layoutAdd was found.
      return new ItemNodeExpandBinding((ScrollView) rootView, layoutAdd);
    }
    // getResourceName converts R.id.layoutAdd to its package:id/layoutAdd form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
