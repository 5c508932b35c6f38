/*
 * Binds the activity_help layout (LinearLayout root with tabHelp, pagerHelp).
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHelp;

  @NonNull
  public final ViewPager pagerHelp;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHelp, @NonNull ViewPager pagerHelp) {
    this.rootView = rootView;
    this.tabHelp = tabHelp;
    this.pagerHelp = pagerHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_help;
      TabLayout tabHelp = ViewBindings.findChildViewById(rootView, id);
      if (tabHelp == null) {
        break missingId;
      }

      id = R.id.pager_help;
      ViewPager pagerHelp = ViewBindings.findChildViewById(rootView, id);
      if (pagerHelp == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, tabHelp, pagerHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
