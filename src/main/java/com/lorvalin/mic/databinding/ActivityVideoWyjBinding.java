/*
 * Binds the activity_video_wyj layout (LinearLayout root with ivBack, jzVideo, layDelete, laySave, layShare, tvDate, tvName, tvTime).
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.jzvd.JzvdStd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityVideoWyjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout laySave;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityVideoWyjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull JzvdStd jzVideo, @NonNull LinearLayout layDelete, @NonNull LinearLayout laySave, @NonNull LinearLayout layShare, @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
    this.layDelete = layDelete;
    this.laySave = laySave;
    this.layShare = layShare;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_wyj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWyjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_save;
      LinearLayout laySave = ViewBindings.findChildViewById(rootView, id);
      if (laySave == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityVideoWyjBinding((LinearLayout) rootView, ivBack, jzVideo, layDelete, laySave, layShare, tvDate, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
