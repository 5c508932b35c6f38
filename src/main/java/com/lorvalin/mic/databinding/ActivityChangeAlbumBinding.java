/*
 * Binds the activity_change_album layout, exposing its LinearLayout root through getRoot and a
 * single required RecyclerView, rvAlbum. Both inflate overloads end in bind, which either finds
 * rv_album beneath the root or throws with that id's resource name.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityChangeAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlbum;

  private ActivityChangeAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller is responsible
    // for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_album is the only required child, so a layout without it can never produce a binding.
      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-LinearLayout root that does contain rv_album
      // still fails here with ClassCastException.
      return new ActivityChangeAlbumBinding((LinearLayout) rootView, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
