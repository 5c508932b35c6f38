/*
 * Binds the activity_celestialbody_list layout, whose ConstraintLayout root also serves as
 * layoutMain, to a single RecyclerView, rvData. inflate produces the tree and calls bind, which
 * casts the root first and then requires rv_data beneath it. Otherwise it throws with that id's
 * resource name.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityCelestialbodyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the layout's own name for the
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RecyclerView rvData;

  private ActivityCelestialbodyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelestialbodyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelestialbodyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_celestialbody_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelestialbodyListBinding bind(@NonNull View rootView) {
    // The root view itself is the main layout.
    ConstraintLayout layoutMain = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when rv_data is present.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root is passed twice because ViewBindings.findChildViewById searches only beneath the
      // root, so the root's own id cannot be resolved by lookup.
      return new ActivityCelestialbodyListBinding(layoutMain, layoutMain, rvData);
    }
    // Only rv_data can be missing here, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
