/*
 * Binds the status_view layout's action text, description icon and description text. Unlike the
 * other bindings, inflate always places the layout inside a required parent and then binds that
 * parent, so getRoot returns the caller's container rather than a view made from the layout. bind
 * checks the three views in a fixed order and throws, naming the first one not found, when any is
 * absent.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import java.util.Objects;

public final class StatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusViewActionTv;

  @NonNull
  public final ImageView statusViewDescIv;

  @NonNull
  public final TextView statusViewDescTv;

  private StatusViewBinding(@NonNull View rootView, @NonNull TextView statusViewActionTv,
      @NonNull ImageView statusViewDescIv, @NonNull TextView statusViewDescTv) {
    this.rootView = rootView;
    this.statusViewActionTv = statusViewActionTv;
    this.statusViewDescIv = statusViewDescIv;
    this.statusViewDescTv = statusViewDescTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.status_view, parent);
    // parent itself becomes the stored root, and the three lookups search all of its descendants.
    return bind(parent);
  }

  @NonNull
  public static StatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.statusViewActionTv;
      TextView statusViewActionTv = ViewBindings.findChildViewById(rootView, id);
      if (statusViewActionTv == null) {
        break missingId;
      }

      id = R.id.statusViewDescIv;
      ImageView statusViewDescIv = ViewBindings.findChildViewById(rootView, id);
      if (statusViewDescIv == null) {
        break missingId;
      }

      id = R.id.statusViewDescTv;
      TextView statusViewDescTv = ViewBindings.findChildViewById(rootView, id);
      if (statusViewDescTv == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type can be bound.
      return new StatusViewBinding(rootView, statusViewActionTv, statusViewDescIv,
          statusViewDescTv);
    }
    // id is whichever of the three ids failed last, converted to its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
