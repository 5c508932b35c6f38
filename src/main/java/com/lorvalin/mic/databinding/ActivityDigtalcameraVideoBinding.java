/*
 * Binds the activity_digtalcamera_video layout, whose root is a RelativeLayout, to seven typed
 * view fields. inflate builds the tree unattached, optionally adds it to a parent, and calls bind.
 * bind resolves each id and constructs the binding only when all seven exist; otherwise it throws.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdToDel;

public final class ActivityDigtalcameraVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyJzvdStdToDel jzVideo;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadName;

  /**
   * Called only by bind with non-null views and stores them unchanged. Because layDelete, layMore
   * and layShare share a type, swapped arguments would compile silently.
   */
  private ActivityDigtalcameraVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull MyJzvdStdToDel jzVideo, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layMore, @NonNull LinearLayout layShare, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
    this.layDelete = layDelete;
    this.layMore = layMore;
    this.layShare = layShare;
    this.tvDownload = tvDownload;
    this.tvDownloadName = tvDownloadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigtalcameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigtalcameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is this layout's root, which bind expects. The
    // addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_digtalcamera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigtalcameraVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id left on the failing entry, so the exception below
    // names it. For instance, if lay_share is absent, iv_back, jz_video, lay_delete and lay_more
    // are found first and the message names lay_share.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // jz_video must resolve to a MyJzvdStdToDel; any other view class fails at this assignment
      // with a ClassCastException.
      MyJzvdStdToDel jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_downloadName;
      TextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed, so a root of another type
      // is reported as a ClassCastException.
      return new ActivityDigtalcameraVideoBinding((RelativeLayout) rootView, ivBack, jzVideo,
          layDelete, layMore, layShare, tvDownload, tvDownloadName);
    }
    // Converts the numeric id into its resource name so the message shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
