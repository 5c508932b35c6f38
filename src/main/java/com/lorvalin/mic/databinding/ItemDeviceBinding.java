/*
 * Holds the views of the item_device layout under a RelativeLayout root: two image views, two
 * nested RelativeLayouts and two text views. Callers either call inflate, which builds the tree
 * and then calls bind, or call bind directly on a tree they already have. bind checks each child
 * in turn and throws naming the first absent ID, so a returned binding never has a null field. The
 * lookup order decides which ID is reported when several are missing.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivaddicon;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivaddicon, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDevice, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivaddicon = ivaddicon;
    this.rlAdd = rlAdd;
    this.rlItem = rlItem;
    this.tvDevice = tvDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that only this method decides when to add
    // the view. parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_device;
      // Only views below rootView are searched, so the RelativeLayout root itself never satisfies
      // a lookup.
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivaddicon;
      ImageView ivaddicon = ViewBindings.findChildViewById(rootView, id);
      if (ivaddicon == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemDeviceBinding((RelativeLayout) rootView, ivDevice, ivaddicon, rlAdd, rlItem,
          tvDevice, tvDeviceName);
    }
    // The ID is turned into its resource name for the message. An ID with no resource makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
