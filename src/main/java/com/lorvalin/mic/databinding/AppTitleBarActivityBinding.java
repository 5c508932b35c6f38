/*
 * Binds the app_title_bar_activity layout, whose root LinearLayout doubles as the page container
 * and holds a TitleBar found by id. inflate builds the tree and hands its root to bind, which
 * returns an instance only when the title bar is present and throws otherwise.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.TitleBar;

public final class AppTitleBarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appTitleBarPageContainer;

  @NonNull
  public final TitleBar appTitleBarPageTitleBar;

  private AppTitleBarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appTitleBarPageContainer,
      @NonNull TitleBar appTitleBarPageTitleBar) {
    this.rootView = rootView;
    this.appTitleBarPageContainer = appTitleBarPageContainer;
    this.appTitleBarPageTitleBar = appTitleBarPageTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleBarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleBarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root. When attachToParent is true the
    // root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.app_title_bar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleBarActivityBinding bind(@NonNull View rootView) {
    // The root view itself is the page container.
    LinearLayout appTitleBarPageContainer = (LinearLayout) rootView;

    // The container cast above runs before any lookup, so a root that is not a LinearLayout fails
    // with ClassCastException first. appTitleBarPageContainer and getRoot() end up as the same
    // object.
    int id;
    missingId: {
      id = R.id.app_title_bar_page_title_bar;
      TitleBar appTitleBarPageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarPageTitleBar == null) {
        break missingId;
      }

      return new AppTitleBarActivityBinding((LinearLayout) rootView, appTitleBarPageContainer,
          appTitleBarPageTitleBar);
    }
    // Only the title bar can be missing here, so the message then ends in
    // id/app_title_bar_page_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
