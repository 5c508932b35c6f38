/*
 * Binds activity_telescope_help, a LinearLayout that holds a NoScrollViewPager, a CommonTabLayout
 * and an included title section. bind looks up the pager and the tab layout directly and wraps the
 * included section in its own ViewTitleBinding, so the title's views are reached through
 * titleMain. As in the other bindings, inflate always ends in bind, and a missing id throws a
 * NullPointerException that names it.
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

public final class ActivityTelescopeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager pagerHelp;

  @NonNull
  public final CommonTabLayout tbLayout;

  /**
   * A nested binding built from the view found under R.id.title_main, not that View itself.
   */
  @NonNull
  public final ViewTitleBinding titleMain;

  private ActivityTelescopeHelpBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTelescopeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_telescope_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopeHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_help;
      NoScrollViewPager pagerHelp = ViewBindings.findChildViewById(rootView, id);
      if (pagerHelp == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CommonTabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Only the presence of the included root is checked here, so a missing title section is
      // reported under title_main. Its children are resolved afterwards by ViewTitleBinding.bind.
      id = R.id.title_main;
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleMain = ViewTitleBinding.bind(titleMain);

      return new ActivityTelescopeHelpBinding((LinearLayout) rootView, pagerHelp, tbLayout,
          binding_titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
