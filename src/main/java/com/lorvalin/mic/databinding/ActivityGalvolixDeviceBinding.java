/*
 * Binds eight views of the activity_galvolix_device layout, three ImageViews and five
 * TextViews under a ConstraintLayout root, to public final fields. Callers get an instance from
 * inflate, which creates the tree and forwards it to bind, or from bind on an existing tree. bind
 * either finds every view and returns a fully filled binding or throws, so no partly bound
 * instance ever exists.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityGalvolixDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvDeviceAlbum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNolink;

  @NonNull
  public final TextView tvPersonAlbum;

  @NonNull
  public final TextView tvStart;

  /**
   * Private and called only from bind, which checks that each argument is a found view before
   * calling; the fields are assigned once here and never changed.
   */
  private ActivityGalvolixDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSetting, @NonNull ImageView ivWifi,
      @NonNull TextView tvDeviceAlbum, @NonNull TextView tvName, @NonNull TextView tvNolink,
      @NonNull TextView tvPersonAlbum, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivWifi = ivWifi;
    this.tvDeviceAlbum = tvDeviceAlbum;
    this.tvName = tvName;
    this.tvNolink = tvNolink;
    this.tvPersonAlbum = tvPersonAlbum;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalvolixDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvolixDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so the optional attach below
    // goes through addView. Calling with attachToParent true and a null parent throws on that
    // call.
    View root = inflater.inflate(R.layout.activity_galvolix_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalvolixDeviceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss. If tvName is absent, tvNolink, tvPersonAlbum and tvStart are
    // never searched for, and the error names tvName even when later views are absent too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tvDeviceAlbum;
      TextView tvDeviceAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlbum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNolink;
      TextView tvNolink = ViewBindings.findChildViewById(rootView, id);
      if (tvNolink == null) {
        break missingId;
      }

      id = R.id.tvPersonAlbum;
      TextView tvPersonAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAlbum == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new ActivityGalvolixDeviceBinding((ConstraintLayout) rootView, ivBack, ivSetting,
          ivWifi, tvDeviceAlbum, tvName, tvNolink, tvPersonAlbum, tvStart);
    }
    // The exception type is NullPointerException, so callers that catch layout mismatches must
    // catch that type; the message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
