/*
 * Gives typed access to the views of the activity_album_xht layout, so callers can avoid repeated
 * id lookups. Callers get an instance from one of the inflate methods, which inflate the layout
 * and hand its root to bind, or by calling bind directly on a view that already holds this layout.
 * bind looks up each required child in a fixed order and throws on the first one that is missing,
 * so every public field is non-null once an instance exists. The fields are final and set only in
 * the private constructor, so they keep the views found at bind time.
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

public final class ActivityAlbumXhtBinding implements ViewBinding {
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

  /**
   * Holds the binding that TitleBarBinding.bind returned for the title_bar view, rather than the
   * view itself, so the title bar's own children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityAlbumXhtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layEdit,
      @NonNull LinearLayout layRename, @NonNull RecyclerView rvAlbum,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.layDelete = layDelete;
    this.layDownload = layDownload;
    this.layEdit = layEdit;
    this.layRename = layRename;
    this.rvAlbum = rvAlbum;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumXhtBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view that the caller must attach itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumXhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // casts to LinearLayout. Passing true would return the parent instead. The parent is still
    // passed so that it can supply layout params. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_album_xht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumXhtBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.lay_delete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_download;
      LinearLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_rename;
      LinearLayout layRename = ViewBindings.findChildViewById(rootView, id);
      if (layRename == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityAlbumXhtBinding((LinearLayout) rootView, layDelete, layDownload, layEdit,
          layRename, rvAlbum, binding_titleBar);
    }
    // id still holds the last id tried, which is the missing one. For example, if lay_edit is
    // absent, the message ends with its resource name in package:id/lay_edit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
