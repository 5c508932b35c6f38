/*
 * Gives direct references to the image and four text views of the item_jumprope_data_rv layout,
 * whose root is a RelativeLayout. inflate builds the view tree and hands it to bind. bind checks
 * img, tv_date, tv_kcal, tv_num and tv_time in that order, and the first one absent aborts with a
 * NullPointerException that names it. A binding is therefore only ever returned with all five
 * views present.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemJumpropeDataRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemJumpropeDataRvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDate, @NonNull TextView tvKcal, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.tvDate = tvDate;
    this.tvKcal = tvKcal;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJumpropeDataRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpropeDataRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing true there would make it return the
    // parent, while bind needs the new root.
    View root = inflater.inflate(R.layout.item_jumprope_data_rv, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpropeDataRvBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // Lookups stop at the first miss, so one exception reports only one missing ID even when
    // several are absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups have passed.
      return new ItemJumpropeDataRvBinding((RelativeLayout) rootView, img, tvDate, tvKcal, tvNum,
          tvTime);
    }
    // getResourceName turns the numeric id into a readable package:id/name string; for example, a
    // missing tv_kcal is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
