/*
 * Binds the item_node_second layout to typed fields: an image view, a title text view, and the
 * root RelativeLayout. The root is exposed both through getRoot() and as the layout field. inflate
 * builds the view tree and always ends in bind. bind returns a binding only when every required
 * child is found; otherwise it throws, naming the first missing ID.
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

public final class ItemNodeSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView title;

  private ItemNodeSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. Attaching happens only through the explicit addView
    // below, and only when the flag is true.
    View root = inflater.inflate(com.lorvalin.mic.R.layout.item_node_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeSecondBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, ivHead then title. If ivHead is absent, id still holds
    // R.id.ivHead at the break and title is never searched.
    missingId: {
      id = com.lorvalin.mic.R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup is needed because layout is the root view, cast to RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNodeSecondBinding((RelativeLayout) rootView, ivHead, layout, title);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
