/*
 * Binds the week statistics layout to typed public fields: a ScrollView root with three included
 * item layouts, where the middle one is bound as a week item. inflate creates the tree from
 * fragment_jumprope_datastatistics_week and always ends in bind. bind resolves the three children
 * by id, turns each into its item binding, and only then constructs the instance. Because of that
 * order, callers can read every final field without null checks.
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

public final class FragmentJumpropeDatastatisticsWeekBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemJumpropeData1Binding layoutItem1;

  @NonNull
  public final ItemJumpropeWeekBinding layoutItem2;

  @NonNull
  public final ItemJumpropeData3Binding layoutItem3;

  private FragmentJumpropeDatastatisticsWeekBinding(@NonNull ScrollView rootView,
      @NonNull ItemJumpropeData1Binding layoutItem1, @NonNull ItemJumpropeWeekBinding layoutItem2,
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
  public static FragmentJumpropeDatastatisticsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving layout params for the eventual container to
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses the parent only for layout params; the addView
    // below attaches the view, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jumprope_datastatistics_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsWeekBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The first lookup that returns null ends the block with id still set to it. If layout_item3
      // alone were absent, both earlier children would already be bound, and the error would name
      // layout_item3.
      id = R.id.layout_item1;
      View layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }
      ItemJumpropeData1Binding binding_layoutItem1 = ItemJumpropeData1Binding.bind(layoutItem1);

      id = R.id.layout_item2;
      View layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }
      ItemJumpropeWeekBinding binding_layoutItem2 = ItemJumpropeWeekBinding.bind(layoutItem2);

      id = R.id.layout_item3;
      View layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }
      ItemJumpropeData3Binding binding_layoutItem3 = ItemJumpropeData3Binding.bind(layoutItem3);

      // Reached only when all three lookups succeeded; a root that is not a ScrollView fails the
      // cast with ClassCastException.
      return new FragmentJumpropeDatastatisticsWeekBinding((ScrollView) rootView, binding_layoutItem1,
          binding_layoutItem2, binding_layoutItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
