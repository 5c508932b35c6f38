/*
 * Holds typed references to five views of the activity_galvolix_album layout, rooted at a
 * ConstraintLayout. Instances come only from bind, called either directly or through the inflate
 * overloads, and the private constructor just stores what bind found.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.NoScrollViewPager;

public final class ActivityGalvolixAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbPhoto;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityGalvolixAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadioButton rbPhoto, @NonNull RadioButton rbVideo,
      @NonNull RadioGroup rgLayout, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbPhoto = rbPhoto;
    this.rbVideo = rbVideo;
    this.rgLayout = rgLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalvolixAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvolixAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated for the root; attachment, if
    // asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.activity_galvolix_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalvolixAlbumBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rbPhoto;
      RadioButton rbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rbPhoto == null) {
        break missingId;
      }

      id = R.id.rbVideo;
      RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rgLayout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      // The lookup result is cast to the declared type at this assignment, so a view with id vp
      // that is not a NoScrollViewPager throws ClassCastException rather than being treated as
      // missing.
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new ActivityGalvolixAlbumBinding((ConstraintLayout) rootView, ivBack, rbPhoto,
          rbVideo, rgLayout, vp);
    }
    // Runs only after a break, so id is the first view in lookup order that was not found. Its
    // full resource name, of the form package:id/entry, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
