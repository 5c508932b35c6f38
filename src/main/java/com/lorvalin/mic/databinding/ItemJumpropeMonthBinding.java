/*
 * Binds the item_jumprope_month layout: a RelativeLayout root holding a BarChart from the charting
 * library, a RelativeLayout title and two TextViews. inflate hands the new root to bind. bind
 * resolves chart, title, titlexljl and tv_time_text in order and throws on the first one missing.
 * Its fields, IDs and lookup order match ItemJumpropeWeekBinding; only the inflated layout
 * differs.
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

public final class ItemJumpropeMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chart;

  /**
   * Typed as RelativeLayout, so the view under this title ID in this layout must be a
   * RelativeLayout. ItemNodeFirstBinding reads the same ID as a TextView.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titlexljl;

  @NonNull
  public final TextView tvTimeText;

  private ItemJumpropeMonthBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart,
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
  public static ItemJumpropeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpropeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jumprope_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpropeMonthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // The first lookup that returns null breaks out with id already set to that view's ID.
    missingId: {
      id = R.id.chart;
      // The chart is only located here; no data or axes are set on it in this class.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The title ID comes from com.swipe.R, not the app's R, so the layout must use that resource
      // ID for this lookup to match.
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

      return new ItemJumpropeMonthBinding((RelativeLayout) rootView, chart, title, titlexljl,
          tvTimeText);
    }
    // For example, if the title lookup fails, id is com.swipe.R.id.title and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
