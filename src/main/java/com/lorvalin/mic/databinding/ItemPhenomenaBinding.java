/*
 * Binds the item_phenomena layout: a ConstraintLayout root with a single required text view,
 * tvXingZuo. inflate creates the view tree and always finishes through bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming the missing ID.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemPhenomenaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvXingZuo;

  private ItemPhenomenaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvXingZuo) {
    this.rootView = rootView;
    this.tvXingZuo = tvXingZuo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhenomenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhenomenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is added to the parent only on request, before
    // binding.
    View root = inflater.inflate(R.layout.item_phenomena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhenomenaBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the error path is reached only when R.id.tv_xingZuo is absent
    // under the root.
    missingId: {
      id = R.id.tv_xingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }

      // The cast fixes the layout's root type. A root other than ConstraintLayout throws
      // ClassCastException instead of returning a binding.
      return new ItemPhenomenaBinding((ConstraintLayout) rootView, tvXingZuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
