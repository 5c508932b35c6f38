/*
 * Binds eight child views of the activity_observe_two layout, which has a FrameLayout root and an
 * MJPEGView video view, to typed public fields. Callers either inflate the layout with one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * every child view and then either builds the binding or throws. Once built, the fields never
 * change, and getRoot always returns the same root.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.observe.widget.MJPEGView;

public final class ActivityObserveTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRec;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout layRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MJPEGView videoView;

  private ActivityObserveTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivRec, @NonNull ImageView ivRecord,
      @NonNull ImageView ivScreenshot, @NonNull LinearLayout layRecord, @NonNull TextView tvTime,
      @NonNull MJPEGView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivRec = ivRec;
    this.ivRecord = ivRecord;
    this.ivScreenshot = ivScreenshot;
    this.layRecord = layRecord;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObserveTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached, and it gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObserveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflater returns the layout's own root
    // rather than the parent; attaching is then done by hand with addView. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_observe_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObserveTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id always holds the ID of the lookup just tried, so after any break it names the first view
    // that is absent. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_rec;
      ImageView ivRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRec == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.lay_record;
      LinearLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      MJPEGView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivityObserveTwoBinding((FrameLayout) rootView, ivBack, ivEmpty, ivRec,
          ivRecord, ivScreenshot, layRecord, tvTime, videoView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a missing
    // tv_time gives a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
