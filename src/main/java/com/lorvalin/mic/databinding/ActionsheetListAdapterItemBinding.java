/*
 * Gives typed access to one action sheet list row: a RelativeLayout holding two TextViews, tvSmall
 * and txtSearchHistoryItem. Both inflate overloads build the row and hand it to bind, which
 * requires both children.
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

public final class ActionsheetListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView txtSearchHistoryItem;

  private ActionsheetListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSmall, @NonNull TextView txtSearchHistoryItem) {
    this.rootView = rootView;
    this.tvSmall = tvSmall;
    this.txtSearchHistoryItem = txtSearchHistoryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsheetListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsheetListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after a detached inflate, so the returned binding
    // always wraps the row root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.actionsheet_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsheetListAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When a child is missing, the exception names that child;
    // if tv_small is absent, txt_search_history_item is never looked up.
    missingId: {
      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.txt_search_history_item;
      TextView txtSearchHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistoryItem == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActionsheetListAdapterItemBinding((RelativeLayout) rootView, tvSmall,
          txtSearchHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
