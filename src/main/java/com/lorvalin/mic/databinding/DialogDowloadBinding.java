/*
 * Binds the dialog_dowload layout under a RelativeLayout root. The layout holds a cancel button,
 * title and content texts, a NumberProgressBar and a second RelativeLayout with id top_bar_layout.
 * inflate builds the tree and hands it to bind. bind resolves the five ids in order and builds the
 * binding through the private constructor only when all exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.util.NumberProgressBar;

/**
 * rootView and topBarLayout are both RelativeLayout fields. rootView is the view bind received,
 * while topBarLayout is the view found by the top_bar_layout id.
 */
public final class DialogDowloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogDownloadCancelBtn;

  @NonNull
  public final TextView dialogDownloadContent;

  @NonNull
  public final NumberProgressBar dialogDownloadProgressBar;

  @NonNull
  public final TextView dialogDownloadTitle;

  @NonNull
  public final RelativeLayout topBarLayout;

  private DialogDowloadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogDownloadCancelBtn, @NonNull TextView dialogDownloadContent,
      @NonNull NumberProgressBar dialogDownloadProgressBar, @NonNull TextView dialogDownloadTitle,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.dialogDownloadCancelBtn = dialogDownloadCancelBtn;
    this.dialogDownloadContent = dialogDownloadContent;
    this.dialogDownloadProgressBar = dialogDownloadProgressBar;
    this.dialogDownloadTitle = dialogDownloadTitle;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDowloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDowloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. When attachToParent is
    // true the root is added here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_dowload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDowloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. If the cancel button and content text
    // are found but the progress bar is not, id holds R.id.dialog_download_progress_bar when the
    // block is left.
    missingId: {
      id = R.id.dialog_download_cancel_btn;
      Button dialogDownloadCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_download_content;
      TextView dialogDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadContent == null) {
        break missingId;
      }

      id = R.id.dialog_download_progress_bar;
      // The assignment casts to NumberProgressBar, so a view with this id of another class throws
      // ClassCastException instead of the missing-view exception.
      NumberProgressBar dialogDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_download_title;
      TextView dialogDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new DialogDowloadBinding((RelativeLayout) rootView, dialogDownloadCancelBtn,
          dialogDownloadContent, dialogDownloadProgressBar, dialogDownloadTitle, topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
