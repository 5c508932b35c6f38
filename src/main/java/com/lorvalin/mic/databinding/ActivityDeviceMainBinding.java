/*
 * Wraps the activity_device_main layout in a holder whose fields give typed access to five of its
 * child views. The inflate overloads build the view tree from that layout and pass it to bind, and
 * bind can also be given a tree inflated elsewhere. bind looks up each child by id and creates the
 * only instance through the private constructor. Because a missing child aborts with a
 * NullPointerException, every returned binding has all fields set.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityDeviceMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout ivAddnone;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivaddicon;

  @NonNull
  public final RecyclerView rvData;

  private ActivityDeviceMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout ivAddnone, @NonNull ImageView ivSettings,
      @NonNull ImageView ivaddicon, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAddnone = ivAddnone;
    this.ivSettings = ivSettings;
    this.ivaddicon = ivaddicon;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout parameters for the root.
    // Attaching is left to the addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out with id still holding that lookup's resource, and the return at
    // the block's end means the code after it runs only on failure. For example, if both
    // ivSettings and rvData are absent, ivSettings is the one reported.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddnone;
      RelativeLayout ivAddnone = ViewBindings.findChildViewById(rootView, id);
      if (ivAddnone == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivaddicon;
      ImageView ivaddicon = ViewBindings.findChildViewById(rootView, id);
      if (ivaddicon == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivityDeviceMainBinding((RelativeLayout) rootView, ivAdd, ivAddnone, ivSettings,
          ivaddicon, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
