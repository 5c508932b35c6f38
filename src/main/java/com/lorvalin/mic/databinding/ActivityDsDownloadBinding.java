/*
 * Binds the activity_ds_download layout, whose root is a RelativeLayout, to six typed view fields.
 * The inflate overloads build the tree and pass it to bind. bind finds each child by ID and calls
 * the private constructor only if all six exist; otherwise it throws, naming the first absent ID.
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

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class ActivityDsDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBarBackIv;

  /**
   * Filled from the mixed-case ID title_bar_statusBar_view; R.id names are case-sensitive, so the
   * XML ID must keep that exact spelling.
   */
  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has null-checked every argument.
   */
  private ActivityDsDownloadBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it only supplies layout params here. Attaching happens in the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_ds_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.layout_terms_title;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts the found view, so if rv is a different class in the XML, this line
      // throws ClassCastException instead of reaching the null check.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar_back_iv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_statusBar_view;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityDsDownloadBinding((RelativeLayout) rootView, layoutTermsTitle, rv,
          titleBarBackIv, titleBarStatusBarView, tvTip, tvTitle);
    }
    // For example, if tv_tip is absent, the message names tv_tip even when tv_title is absent too,
    // because tv_tip is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
