/*
 * Binds the activity_picture_list layout: a LinearLayout root with images and texts for
 * select-all, delete and download, several action layouts, and a RecyclerView of pictures. Both
 * inflate methods end in bind, which looks up twelve children in a fixed order and throws, naming
 * the first one not found. The root is exposed twice, through getRoot and as the public
 * layoutMain, and both are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityPictureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout layAllSelect;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layShare;

  /**
   * This is the same object as rootView: bind assigns it by casting the root rather than by a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private. bind supplies the root twice, as rootView and as layoutMain, and only after all
   * twelve lookups have succeeded.
   */
  private ActivityPictureListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivDel, @NonNull ImageView ivDownload,
      @NonNull LinearLayout layAllSelect, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layEdit, @NonNull LinearLayout layMore, @NonNull LinearLayout layShare,
      @NonNull LinearLayout layoutMain, @NonNull RecyclerView rvPicture, @NonNull TextView tvAll,
      @NonNull TextView tvDel, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivDel = ivDel;
    this.ivDownload = ivDownload;
    this.layAllSelect = layAllSelect;
    this.layDelete = layDelete;
    this.layEdit = layEdit;
    this.layMore = layMore;
    this.layShare = layShare;
    this.layoutMain = layoutMain;
    this.rvPicture = rvPicture;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root; addView then attaches
    // it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id tracks the lookup in progress, and a null result breaks out with id naming the first
    // absent view while the later lookups are skipped. For example, if lay_edit is absent, the
    // message names lay_edit even if rv_picture is absent too.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.lay_all_select;
      LinearLayout layAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (layAllSelect == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      // The root itself is the main layout, so it is cast rather than searched for. A root that is
      // not a LinearLayout fails here with a ClassCastException before rv_picture is searched.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The same cast is repeated for the root argument, so both root arguments refer to one view.
      return new ActivityPictureListBinding((LinearLayout) rootView, ivAll, ivDel, ivDownload,
          layAllSelect, layDelete, layEdit, layMore, layShare, layoutMain, rvPicture, tvAll, tvDel,
          tvDownload);
    }
    // getResourceName converts the numeric ID to its name for the exception text, for example a
    // name ending in id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
