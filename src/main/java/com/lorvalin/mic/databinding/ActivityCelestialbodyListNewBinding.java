/*
 * Binds the activity_celestialbody_list_new layout: a RelativeLayout root that also serves as
 * layoutMain, a RecyclerView rvData and a nested title binding. Callers inflate the layout or pass
 * an existing root to bind. bind casts the root, then looks for rv_data and then title_main,
 * throwing for the first one absent. All fields are final and non-null after construction.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityCelestialbodyListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same instance as rootView, because the layout's root view carries the main layout
   * id.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Wraps the title_main view through ViewTitleBinding.bind, so the title layout's children are
   * reached through this field.
   */
  @NonNull
  public final ViewTitleBinding titleMain;

  private ActivityCelestialbodyListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull RecyclerView rvData,
      @NonNull ViewTitleBinding titleMain) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rvData = rvData;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelestialbodyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelestialbodyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the RelativeLayout root that bind
    // expects. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_celestialbody_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelestialbodyListNewBinding bind(@NonNull View rootView) {
    // The root view itself is the main layout; stops at the first missing required view.
    RelativeLayout layoutMain = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rv_data is checked before this, so when both are missing the exception names rv_data.
      id = R.id.title_main;
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleMain = ViewTitleBinding.bind(titleMain);

      // layoutMain fills both the root and layoutMain slots, so getRoot() and layoutMain return
      // the same view.
      return new ActivityCelestialbodyListNewBinding(layoutMain, layoutMain, rvData,
          binding_titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
