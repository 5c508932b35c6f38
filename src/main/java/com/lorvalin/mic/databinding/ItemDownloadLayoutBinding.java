/*
 * Holds the views of the item_download_layout layout under a RelativeLayout root: a thumbnail
 * image, cancel, down and pause buttons, a progress bar and two text views. inflate creates the
 * tree from the resource and passes it to bind, and bind may also be called on an existing tree.
 * bind requires all seven children. It checks them in a fixed order and throws naming the first
 * absent one, so a returned binding always has every field non-null.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final Button mainBtnCancel;

  @NonNull
  public final Button mainBtnDown;

  @NonNull
  public final Button mainBtnPause;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvname;

  private ItemDownloadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
      @NonNull Button mainBtnCancel, @NonNull Button mainBtnDown, @NonNull Button mainBtnPause,
      @NonNull ProgressBar mainProgress, @NonNull TextView tvFileSize, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.mainBtnCancel = mainBtnCancel;
    this.mainBtnDown = mainBtnDown;
    this.mainBtnPause = mainBtnPause;
    this.mainProgress = mainProgress;
    this.tvFileSize = tvFileSize;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      // Lookups search only below rootView; the root view itself never matches.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.main_btn_cancel;
      Button mainBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnCancel == null) {
        break missingId;
      }

      id = R.id.main_btn_down;
      Button mainBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnDown == null) {
        break missingId;
      }

      id = R.id.main_btn_pause;
      Button mainBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnPause == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seven views were found.
      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemDownloadLayoutBinding((RelativeLayout) rootView, ivThumb, mainBtnCancel,
          mainBtnDown, mainBtnPause, mainProgress, tvFileSize, tvname);
    }
    // getResourceName builds the package:type/entry name used in the message. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
