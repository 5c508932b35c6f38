/*
 * Wraps the item_galvolix_bigpic layout, whose LinearLayout root has no child views bound, so
 * the binding exposes only getRoot. inflate builds the tree and passes it to bind, which only
 * checks and casts the root.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class ItemGalvolixBigpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGalvolixBigpicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalvolixBigpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalvolixBigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_galvolix_bigpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalvolixBigpicBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemGalvolixBigpicBinding((LinearLayout) rootView);
  }
}
