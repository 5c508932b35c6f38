/*
 * Binds the month statistics layout, a ScrollView root holding three included item layouts, to
 * typed public fields. Either inflate overload builds the view tree from fragment_jumprope_month's
 * resource and then hands it to bind. bind finds each included child by id, wraps it in its own
 * item binding, and calls the private constructor only after all three are found. As a result, a
 * returned instance never has an unset field. The fields are final, so the views are shared
 * read-only with whoever holds the binding.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentJumpropeDatastatisticsMonthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemJumpropeData1Binding layoutItem1;

  @NonNull
  public final ItemJumpropeMonthBinding layoutItem2;

  @NonNull
  public final ItemJumpropeData3Binding layoutItem3;

  private FragmentJumpropeDatastatisticsMonthBinding(@NonNull ScrollView rootView,
      @NonNull ItemJumpropeData1Binding layoutItem1, @NonNull ItemJumpropeMonthBinding layoutItem2,
      @NonNull ItemJumpropeData3Binding layoutItem3) {
    this.rootView = rootView;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params; attaching
    // is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jumprope_datastatistics_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsMonthBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id. For example, if layout_item1
      // exists but layout_item2 does not, id holds R.id.layout_item2 and the thrown message names
      // that entry.
      id = R.id.layout_item1;
      View layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }
      // The child is bound right after it is found, so its item binding is built before the next
      // sibling is looked up.
      ItemJumpropeData1Binding binding_layoutItem1 = ItemJumpropeData1Binding.bind(layoutItem1);

      id = R.id.layout_item2;
      View layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }
      ItemJumpropeMonthBinding binding_layoutItem2 = ItemJumpropeMonthBinding.bind(layoutItem2);

      id = R.id.layout_item3;
      View layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }
      ItemJumpropeData3Binding binding_layoutItem3 = ItemJumpropeData3Binding.bind(layoutItem3);

      // The cast assumes the inflated root is a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentJumpropeDatastatisticsMonthBinding((ScrollView) rootView, binding_layoutItem1,
          binding_layoutItem2, binding_layoutItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
