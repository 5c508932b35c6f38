/*
 * Binds the activity_picture_xht layout: a LinearLayout root with a back image, delete, more and
 * share rows, a PhotoView and date and time text views, all required. Both inflate overloads
 * inflate the layout and call bind. bind checks the seven ids in order and throws
 * NullPointerException naming the first one absent. Otherwise it builds the binding through the
 * private constructor.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPictureXhtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layShare;

  /**
   * Typed as PhotoView, so the view with id photo_view in this layout must be a PhotoView or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all seven views non-null. The two TextView
   * parameters are positional, and swapping them would silently exchange tvDate and tvTime.
   */
  private ActivityPictureXhtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layDelete, @NonNull LinearLayout layMore, @NonNull LinearLayout layShare,
      @NonNull PhotoView photoView, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layDelete = layDelete;
    this.layMore = layMore;
    this.layShare = layShare;
    this.photoView = photoView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureXhtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, since attach is passed as false.
   * Attaching is done afterwards with addView and requires a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityPictureXhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_xht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureXhtBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a null result breaks out with id naming the absent
    // view. For example, with iv_back through photo_view present but tv_date absent, id is tv_date
    // and the exception below reports it. tv_time is never checked in that case.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. The cast requires the root to be a LinearLayout.
      return new ActivityPictureXhtBinding((LinearLayout) rootView, ivBack, layDelete, layMore,
          layShare, photoView, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
