/*
 * Binds the item_ds_date layout, a LinearLayout root with one date text view. It exposes the same
 * field as ItemDateBinding but works against its own layout resource. inflate builds the tree and
 * calls bind, which throws if the text view is absent.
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

public final class ItemDsDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  private ItemDsDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ds_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsDateBinding bind(@NonNull View rootView) {
    int id = R.id.tv_date;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      // The message carries the resource name of the missing ID. An ID unknown to the resources
      // throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDsDateBinding((LinearLayout) rootView, tvDate);
  }
}
