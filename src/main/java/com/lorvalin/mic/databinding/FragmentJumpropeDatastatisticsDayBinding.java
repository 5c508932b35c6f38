/*
 * Binds the fragment_jumprope_datastatistics_day layout, a ScrollView whose children at
 * layout_item1, layout_item2 and layout_item3 are bound by ItemJumpropeData1Binding,
 * ItemJumpropeData2Binding and ItemJumpropeData3Binding. bind finds each child view under the
 * root, binds it with its own binding class and nests the three results in one object, so callers
 * reach inner views through layoutItem1 to layoutItem3. If any of the three child views is absent,
 * bind throws with that id's name.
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

public final class FragmentJumpropeDatastatisticsDayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bindings for the included sections, each built from the child view found at its id rather than
   * from a fresh inflation.
   */
  @NonNull
  public final ItemJumpropeData1Binding layoutItem1;

  @NonNull
  public final ItemJumpropeData2Binding layoutItem2;

  @NonNull
  public final ItemJumpropeData3Binding layoutItem3;

  private FragmentJumpropeDatastatisticsDayBinding(@NonNull ScrollView rootView,
      @NonNull ItemJumpropeData1Binding layoutItem1,
      @NonNull ItemJumpropeData2Binding layoutItem2,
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
  public static FragmentJumpropeDatastatisticsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jumprope_datastatistics_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks here are nested: each child is bound before the next id is looked up, and a
    // failed lookup drops out of the ifs to the break.
    missingId: {
      id = R.id.layout_item1;
      View layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 != null) {
        ItemJumpropeData1Binding binding_layoutItem1 = ItemJumpropeData1Binding.bind(layoutItem1);
        id = R.id.layout_item2;
        View layoutItem2 = ViewBindings.findChildViewById(rootView, id);
        if (layoutItem2 != null) {
          ItemJumpropeData2Binding binding_layoutItem2 = ItemJumpropeData2Binding.bind(layoutItem2);
          id = R.id.layout_item3;
          View layoutItem3 = ViewBindings.findChildViewById(rootView, id);
          if (layoutItem3 != null) {
            ItemJumpropeData3Binding binding_layoutItem3 = ItemJumpropeData3Binding.bind(layoutItem3);
            return new FragmentJumpropeDatastatisticsDayBinding((ScrollView) rootView,
                binding_layoutItem1, binding_layoutItem2, binding_layoutItem3);
          }
        }
      }
      // Reached only when one of the three lookups returned null, with id holding that lookup's
      // id. For example, if the first child was found and the second was not, id is
      // R.id.layout_item2.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
