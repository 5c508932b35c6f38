/*
 * Binds the pickerview_custom_options layout, whose RelativeLayout root holds three WheelView
 * columns, two LinearLayout containers and two text views. inflate builds the tree detached,
 * optionally adds it to a parent, and hands it to bind. bind resolves the seven children by id in
 * a fixed order and constructs the binding only when none is missing. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.contrarywind.view.WheelView;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPicker;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  private PickerviewCustomOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPicker, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.layoutPicker = layoutPicker;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from any container until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // For example, with options2 and tv_enter both missing, the block exits at options2 and the
    // message names it. tv_enter is never looked up.
    missingId: {
      id = R.id.layout_picker;
      LinearLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // layoutPicker and optionspicker are both LinearLayouts found by separate ids. If the layout
      // swapped those ids, each field would bind the other container with no error.
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. Any other root type
      // throws ClassCastException here.
      return new PickerviewCustomOptionsBinding((RelativeLayout) rootView, layoutPicker, options1,
          options2, options3, optionspicker, tvCancel, tvEnter);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
