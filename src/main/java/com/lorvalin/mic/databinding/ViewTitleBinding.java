/*
 * Binds the view_title layout: a ConstraintLayout root holding a title RelativeLayout, back icon,
 * status bar view and title text. inflate builds the tree, optionally adds it to a parent, and
 * calls bind. bind searches for the four views in order and throws a NullPointerException naming
 * the first one missing. Unlike the title bar bindings, the RelativeLayout here is a looked-up
 * child, not the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvTitle;

  private ViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout layoutTitle,
      @NonNull ImageView titleBarBackIv, @NonNull StatusBarView titleBarStatusBarView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the tree detached so the root returned is the layout's ConstraintLayout, not
    // parent.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      // layoutTitle is searched for like any other child, so a layout without it fails binding
      // even if every other view is present.
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.titleBarBackIv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      // The result is typed as StatusBarView, so a view with this id of another class fails the
      // cast.
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException after all four lookups have succeeded.
      return new ViewTitleBinding((ConstraintLayout) rootView, layoutTitle, titleBarBackIv,
          titleBarStatusBarView, tvTitle);
    }
    // Reports only the first missing view in lookup order; e.g. with both titleBarBackIv and
    // tvTitle absent, the message names titleBarBackIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
