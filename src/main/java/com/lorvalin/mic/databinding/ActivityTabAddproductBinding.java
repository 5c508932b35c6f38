/*
 * Binds the activity_tab_addproduct layout: a FrameLayout root containing a back ImageView, a
 * ProgressBar and a WebView. bind looks the three children up in that order and throws with the
 * resource name of the first one missing. It then records the root a second time as
 * webViewContainer, so getRoot and webViewContainer return the same FrameLayout. inflate only
 * builds the tree and calls bind.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityTabAddproductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  /**
   * Same object as rootView. It is not looked up by id because findChildViewById searches only
   * below the root, never the root itself.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityTabAddproductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabAddproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabAddproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_tab_addproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabAddproductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The three lookups run in order: back image, progress bar, web view. For example, a layout
    // lacking only web_progress_bar throws with that name and webView is never searched for.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view itself is the web view container.
      FrameLayout webViewContainer = (FrameLayout) rootView;

      // The root and container arguments are two casts of the same rootView.
      return new ActivityTabAddproductBinding((FrameLayout) rootView, ivBack, webProgressBar,
          webView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
