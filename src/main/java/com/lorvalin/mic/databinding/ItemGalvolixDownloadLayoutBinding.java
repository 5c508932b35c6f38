/*
 * Holds the views of the item_galvolix_download_layout layout under a RelativeLayout root: a
 * thumbnail, cancel, down and pause buttons, a progress bar and two text views. inflate builds the
 * tree and hands it to bind. bind finds the seven children one by one and throws at the first
 * missing one, so any returned binding has all fields set. The field types and IDs match
 * ItemDownloadLayoutBinding, but each class inflates its own layout resource.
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

public final class ItemGalvolixDownloadLayoutBinding implements ViewBinding {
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

  private ItemGalvolixDownloadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThumb, @NonNull Button mainBtnCancel, @NonNull Button mainBtnDown,
      @NonNull Button mainBtnPause, @NonNull ProgressBar mainProgress, @NonNull TextView tvFileSize,
      @NonNull TextView tvname) {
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
  public static ItemGalvolixDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalvolixDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. If attaching is requested,
    // it happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_galvolix_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalvolixDownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      // Lookups cover only the descendants of rootView and run in a fixed order, so if several
      // views are missing, the error reports whichever missing ID comes first in this sequence.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.main_btn_cancel;
      // Each step reassigns id before its lookup, so the code after the block knows which lookup
      // failed.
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

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ItemGalvolixDownloadLayoutBinding((RelativeLayout) rootView, ivThumb,
          mainBtnCancel, mainBtnDown, mainBtnPause, mainProgress, tvFileSize, tvname);
    }
    // getResourceName gives the full package:type/entry name for the message. It throws
    // Resources.NotFoundException itself if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
