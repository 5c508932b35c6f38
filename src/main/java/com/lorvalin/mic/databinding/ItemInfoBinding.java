/*
 * Binds the item_info layout, a RelativeLayout row with two TextViews, into a holder that also
 * exposes the root as layoutItem. bind casts the root first and then looks up both texts by id,
 * throwing if either is absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, made public so callers can reach the row container
   * directly.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutItem,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both TextViews exist; it needs no id check because it is the root itself.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      // Only these two ids can trigger the missing-view error; for example, with tvName present
      // and tvValue missing, id ends as R.id.tvValue.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutItem.
      return new ItemInfoBinding((RelativeLayout) rootView, layoutItem, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
