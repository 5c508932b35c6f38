/*
 * Gives typed, non-null access to the album screen's four LinearLayouts and its RecyclerView.
 * inflate turns the layout into a view tree and hands the root to bind. bind finds each child by
 * ID and builds an instance only when all five exist. Otherwise it throws a NullPointerException
 * naming the first missing ID, checked in the order layDelete, layDownload, layEdit, layRename,
 * rvAlbum.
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

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layRename;

  @NonNull
  public final RecyclerView rvAlbum;

  private ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layEdit,
      @NonNull LinearLayout layRename, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.layDelete = layDelete;
    this.layDownload = layDownload;
    this.layEdit = layEdit;
    this.layRename = layRename;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params but is never given to the inflater for attaching. When
   * attachToRoot is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.layDelete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.layDownload;
      LinearLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layEdit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.layRename;
      LinearLayout layRename = ViewBindings.findChildViewById(rootView, id);
      if (layRename == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all five children were found; a root of
      // any other type throws ClassCastException at this point.
      return new ActivityAlbumBinding((LinearLayout) rootView, layDelete, layDownload, layEdit,
          layRename, rvAlbum);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
