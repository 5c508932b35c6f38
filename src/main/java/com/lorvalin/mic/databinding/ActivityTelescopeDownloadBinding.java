/*
 * Binds the activity_telescope_download layout, whose root is a RelativeLayout, to typed fields
 * for its title bar, its tip and back texts, and the RecyclerView rv. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks seven child ids in order and builds
 * the instance only when all of them are present; otherwise it throws, naming the first id that is
 * absent. The fields are final and set once, so the binding stays tied to the root it was built
 * from.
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

public final class ActivityTelescopeDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ActivityTelescopeDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTermsTitle, @NonNull RecyclerView rv,
      @NonNull ImageView titleBarBackIv, @NonNull StatusBarView titleBarStatusBarView,
      @NonNull TextView tvBack, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTermsTitle = layoutTermsTitle;
    this.rv = rv;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvBack = tvBack;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelescopeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a
    // missing parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_telescope_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopeDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, and the code after the block turns that id
    // into the exception message.
    missingId: {
      id = R.id.layout_terms_title;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar_back_iv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_status_bar_view;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when every id was found.
      return new ActivityTelescopeDownloadBinding((RelativeLayout) rootView, layoutTermsTitle, rv,
          titleBarBackIv, titleBarStatusBarView, tvBack, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
