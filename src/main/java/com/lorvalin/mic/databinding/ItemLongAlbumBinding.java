/*
 * Binds item_long_album, whose CardView root doubles as layRoot and holds an ImageView and a
 * TextView. inflate creates the tree and hands it to bind. bind looks up ivSelect, assigns the
 * root to layRoot, then looks up tvCount. It returns the binding when both children exist and
 * otherwise throws naming the missing ID.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemLongAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same object as rootView and getRoot(). findChildViewById skips the root, so bind assigns
   * it directly instead of searching for it.
   */
  @NonNull
  public final CardView layRoot;

  @NonNull
  public final TextView tvCount;

  private ItemLongAlbumBinding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull CardView layRoot, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layRoot = layRoot;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attachment follows only
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_long_album, parent, false);
    // Calling addView with a true flag and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongAlbumBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // A null from either lookup breaks to the error code below, with id naming that lookup's view.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This step sits between two lookups but cannot fail a null check, so id stays R.id.ivSelect
      // until the next lookup. The cast throws ClassCastException if the root is not a CardView.
      CardView layRoot = (CardView) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layRoot, so both fields hold the
      // same CardView.
      return new ItemLongAlbumBinding((CardView) rootView, ivSelect, layRoot, tvCount);
    }
    // For example, if tvCount is missing, id holds R.id.tvCount and getResourceName supplies its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
