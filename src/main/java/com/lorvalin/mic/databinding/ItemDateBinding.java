/*
 * Binds the item_date layout, a LinearLayout root that holds one date text view. inflate creates
 * the tree and passes it to bind. bind looks up the single child and throws if it is missing, so
 * tvDate is always set on a returned instance.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; a missing view throws straight away.
    int id = R.id.tv_date;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed to bind is not a LinearLayout.
    return new ItemDateBinding((LinearLayout) rootView, tvDate);
  }
}
