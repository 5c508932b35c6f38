/*
 * Gives typed access to six views of the activity_galvolix_download layout under a
 * RelativeLayout root, including a RecyclerView and a StatusBarView. The inflate overloads produce
 * the tree and delegate to bind. bind resolves the six ids in field order and only then runs the
 * private constructor, so every field is non-null in any instance returned.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityGalvolixDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityGalvolixDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTermsTitle, @NonNull RecyclerView rv,
      @NonNull ImageView titleBarBackIv, @NonNull StatusBarView titleBarStatusBarView,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTermsTitle = layoutTermsTitle;
    this.rv = rv;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalvolixDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvolixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_galvolix_download, parent, false);
    // The root is added after inflation rather than by the inflater, so attachment happens before
    // bind runs. If bind then fails, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalvolixDownloadBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks to the shared error path with id set to that view; the return at
    // the end of the block makes the error path unreachable when all six views exist.
    missingId: {
      id = R.id.layoutTermsTitle;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBarBackIv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      // A view carrying this id that is not a StatusBarView fails here with ClassCastException,
      // since only a null result counts as missing.
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGalvolixDownloadBinding((RelativeLayout) rootView, layoutTermsTitle,
          rv, titleBarBackIv, titleBarStatusBarView, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvTip, the message is the fixed prefix followed by the full resource name,
    // ending in id/tvTip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
