/*
 * Binds the activity_phenomena_text layout, a RelativeLayout root holding one LinearLayoutCompat
 * with ID lay_add, which is exposed as layoutAdd. Both inflate methods end in bind, which looks
 * that view up and throws if it is absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityPhenomenaTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutAdd;

  private ActivityPhenomenaTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutAdd) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhenomenaTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhenomenaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, then adds it
    // to parent by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phenomena_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhenomenaTextBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the one lookup either succeeds or
    // throws a NullPointerException that names lay_add through getResourceName.
    int id = R.id.lay_add;
    LinearLayoutCompat layoutAdd = ViewBindings.findChildViewById(rootView, id);
    if (layoutAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityPhenomenaTextBinding((RelativeLayout) rootView, layoutAdd);
  }
}
