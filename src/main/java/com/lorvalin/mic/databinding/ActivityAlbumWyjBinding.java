/*
 * Gives typed access to the views of an album layout that adds a title bar. It covers four
 * LinearLayouts, a RecyclerView, an included title bar wrapped in its own TitleBarWyjBinding, and
 * a StatusBarView. inflate produces the view tree and passes its root to bind, which finds each
 * child by ID in a fixed order. An instance is built only when all children are present; otherwise
 * bind throws a NullPointerException naming the first missing ID. The nested binding is built from
 * the title bar view within the same pass.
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

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityAlbumWyjBinding implements ViewBinding {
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
   * Holds a nested binding rather than a view. The view found under R.id.title_bar is not stored
   * separately in this class.
   */
  @NonNull
  public final TitleBarWyjBinding titleBar;

  /**
   * Bound from R.id.title_bar_status_bar_view, the last ID bind checks.
   */
  @NonNull
  public final StatusBarView titleBarStatusBarView;

  private ActivityAlbumWyjBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layEdit,
      @NonNull LinearLayout layRename, @NonNull RecyclerView rvAlbum,
      @NonNull TitleBarWyjBinding titleBar, @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.layDelete = layDelete;
    this.layDownload = layDownload;
    this.layEdit = layEdit;
    this.layRename = layRename;
    this.rvAlbum = rvAlbum;
    this.titleBar = titleBar;
    this.titleBarStatusBarView = titleBarStatusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumWyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityAlbumWyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_album_wyj, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumWyjBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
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

      // The title bar is looked up as a plain View because it is wrapped below. Only this null
      // check feeds the missing-ID message for it.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before the status bar lookup. Any exception from TitleBarWyjBinding.bind leaves this
      // method directly, without passing through the missing-ID path below.
      TitleBarWyjBinding binding_titleBar = TitleBarWyjBinding.bind(titleBar);

      id = R.id.title_bar_status_bar_view;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw title bar view. rootView must be
      // a LinearLayout, or the cast throws.
      return new ActivityAlbumWyjBinding((LinearLayout) rootView, layDelete, layDownload, layEdit,
          layRename, rvAlbum, binding_titleBar, titleBarStatusBarView);
    }
    // id still holds the ID that failed, for example R.id.title_bar_status_bar_view if only that
    // view is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
