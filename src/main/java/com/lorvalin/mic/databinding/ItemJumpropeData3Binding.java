/*
 * Binds the item_jumprope_data_3 layout. Its RelativeLayout root also serves as latoutxlcs and
 * holds a RecyclerView and two TextViews. Either inflate overload inflates the layout and passes
 * the root to bind. bind takes the root as latoutxlcs, looks up rv, titlexlcs and tv_xlcs_num in
 * that order, and either returns a binding or throws naming the first ID that is missing.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemJumpropeData3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root. bind assigns the root here directly, because findChildViewById
   * never matches the root view itself.
   */
  @NonNull
  public final RelativeLayout latoutxlcs;

  /**
   * The RecyclerView is only located here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titlexlcs;

  @NonNull
  public final TextView tvXlcsNum;

  private ItemJumpropeData3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout latoutxlcs, @NonNull RecyclerView rv, @NonNull TextView titlexlcs,
      @NonNull TextView tvXlcsNum) {
    this.rootView = rootView;
    this.latoutxlcs = latoutxlcs;
    this.rv = rv;
    this.titlexlcs = titlexlcs;
    this.tvXlcsNum = tvXlcsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJumpropeData3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpropeData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value passed to bind is always the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_jumprope_data_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpropeData3Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    missingId: {
      // There is no lookup and no null check, so this view can never be the one reported missing.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout latoutxlcs = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titlexlcs;
      TextView titlexlcs = ViewBindings.findChildViewById(rootView, id);
      if (titlexlcs == null) {
        break missingId;
      }

      id = R.id.tv_xlcs_num;
      TextView tvXlcsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXlcsNum == null) {
        break missingId;
      }

      return new ItemJumpropeData3Binding((RelativeLayout) rootView, latoutxlcs, rv, titlexlcs,
          tvXlcsNum);
    }
    // Reached only through a break, so id holds the last ID tried. For example, it holds
    // R.id.titlexlcs when rv was found but titlexlcs was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
