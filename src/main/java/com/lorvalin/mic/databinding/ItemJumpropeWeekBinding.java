/*
 * Binds the item_jumprope_week layout: a BarChart, a RelativeLayout title and two TextViews under
 * a RelativeLayout root. inflate creates the tree and always passes the new root to bind. bind
 * looks up chart, title, titlexljl and tv_time_text in that order and returns a binding only if
 * all four exist. Its structure and IDs match ItemJumpropeMonthBinding, so code can fill either
 * binding the same way.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ItemJumpropeWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the chart view is held here; this class sets no data or styling on it.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titlexljl;

  @NonNull
  public final TextView tvTimeText;

  private ItemJumpropeWeekBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart,
      @NonNull RelativeLayout title, @NonNull TextView titlexljl, @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.chart = chart;
    this.title = title;
    this.titlexljl = titlexljl;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJumpropeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpropeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root, whatever the
    // flag passed in.
    View root = inflater.inflate(R.layout.item_jumprope_week, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpropeWeekBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // Each failed lookup breaks to the error code below with id still naming the view that was
    // sought.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The title ID comes from com.swipe.R instead of the app's R, and the view under it is read
      // as a RelativeLayout.
      id = com.swipe.R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlexljl;
      TextView titlexljl = ViewBindings.findChildViewById(rootView, id);
      if (titlexljl == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed.
      return new ItemJumpropeWeekBinding((RelativeLayout) rootView, chart, title, titlexljl,
          tvTimeText);
    }
    // For example, if tv_time_text is the only view absent, the three earlier lookups pass and the
    // message names tv_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
