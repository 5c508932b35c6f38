/*
 * Binds the activity_mx_help layout: a LinearLayout root holding a NoScrollViewPager, a
 * CommonTabLayout and an included title view. bind finds the two widgets by ID, then finds the
 * title_main view and wraps it in its own ViewTitleBinding, so the title's children are reached
 * through titleMain rather than as fields here. Any absent ID makes bind throw, naming that ID.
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
import com.lorvalin.mic.util.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMxHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager pagerHelp;

  @NonNull
  public final CommonTabLayout tbLayout;

  /**
   * A nested binding, not a view; its root is the view found under title_main.
   */
  @NonNull
  public final ViewTitleBinding titleMain;

  private ActivityMxHelpBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager pagerHelp, @NonNull CommonTabLayout tbLayout,
      @NonNull ViewTitleBinding titleMain) {
    this.rootView = rootView;
    this.pagerHelp = pagerHelp;
    this.tbLayout = tbLayout;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMxHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent only supplies layout params. addView below does the attaching, and it
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_mx_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMxHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.pagerHelp;
      NoScrollViewPager pagerHelp = ViewBindings.findChildViewById(rootView, id);
      if (pagerHelp == null) {
        break missingId;
      }

      id = R.id.tbLayout;
      CommonTabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.title_main;
      // Looked up as a plain View because only its nested binding is kept; it is checked last,
      // after pagerHelp and tbLayout.
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      // Runs only after title_main is found; anything ViewTitleBinding.bind throws passes out of
      // this bind unchanged.
      ViewTitleBinding binding_titleMain = ViewTitleBinding.bind(titleMain);

      return new ActivityMxHelpBinding((LinearLayout) rootView, pagerHelp, tbLayout,
          binding_titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
