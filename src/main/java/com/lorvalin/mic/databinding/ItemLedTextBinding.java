/*
 * Binds item_led_text, a LinearLayout root holding an ImageView ivSelect and a TextView tvText.
 * inflate creates the tree and bind resolves iv_select and then tv_text. bind returns the binding
 * only when both are found, and otherwise throws for the first ID that is absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemLedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.iv_select. ItemLongAlbumBinding uses the different ID R.id.ivSelect, so the two
   * layouts do not share this lookup.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvText;

  private ItemLedTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the inflater returns the root itself. Attachment,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_led_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // The two lookups run in order, and a null from either one breaks to the error code below.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type, and
      // only after both lookups have passed.
      return new ItemLedTextBinding((LinearLayout) rootView, ivSelect, tvText);
    }
    // For example, if iv_select is found but tv_text is not, id holds R.id.tv_text and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
