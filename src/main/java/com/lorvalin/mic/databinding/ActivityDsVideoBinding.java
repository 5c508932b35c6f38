/*
 * Binds the activity_ds_video layout's views to typed fields, following the same inflate-then-bind
 * path as the playing-screen binding. inflate creates the tree, and bind looks up ten required
 * children by id in order. It throws with the first missing id's name, or builds the object once
 * all ten exist.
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
import com.lorvalin.mic.common.utils.MyJzvdStd;

public final class ActivityDsVideoBinding implements ViewBinding {
  /**
   * Root of the tree; the layout's top element must be a RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MyJzvdStd jzVideo;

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
   * Called only from bind after all ten lookups passed. Four ImageView parameters, three
   * LinearLayouts and two TextViews sit side by side, so a swapped argument would still compile.
   */
  private ActivityDsVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull ImageView ivDownload, @NonNull ImageView ivInfo,
      @NonNull MyJzvdStd jzVideo, @NonNull LinearLayout layDelete, @NonNull LinearLayout layMore,
      @NonNull LinearLayout layShare, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivDownload = ivDownload;
    this.ivInfo = ivInfo;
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
  public static ActivityDsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; a true attachToParent with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_ds_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityDsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out to the shared error path with id still holding the id that was
    // not found. For example, if lay_delete is absent, id is R.id.lay_delete, and lay_more onward
    // are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      // The layout must declare MyJzvdStd or a subclass for jzVideo, or this assignment throws
      // ClassCastException.
      MyJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadName;
      TextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast throws ClassCastException if
      // the top element is not a RelativeLayout.
      return new ActivityDsVideoBinding((RelativeLayout) rootView, ivBack, ivDel, ivDownload,
          ivInfo, jzVideo, layDelete, layMore, layShare, tvDownload, tvDownloadName);
    }
    // Resolves the stored id to its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
