/*
 * Holds typed references to the views of the activity_ds_picture layout, so callers can reach them
 * without looking each one up again. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up every required view by ID and only then calls the private constructor. A
 * caller that already has an inflated tree can call bind directly. Any instance that exists has
 * every field filled, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixPicEditLayout;
import com.lorvalin.mic.telescope.adapter.album.PhotoViewPager;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; it holds no other state.
 */
public final class ActivityDsPictureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout before this field is set, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from the view with the matching ID. The NonNull mark holds because
   * bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final AppCompatButton btnYuanTu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final GPUImageView ivEditPic;

  @NonNull
  public final GPUImageView ivEditPic2;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLayoutGone;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final FrameLayout layouttFrameGone;

  @NonNull
  public final GalvoLixPicEditLayout mGalvoLixFunctionLayout;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final PhotoViewPager photoView;

  @NonNull
  public final TextView tvDownloadName;

  @NonNull
  public final TextView tvMB;

  @NonNull
  public final TextView tvPicName;

  /**
   * Private, so bind is the only path to an instance. The arguments arrive in the same order as
   * the lookups in bind and are only stored.
   */
  private ActivityDsPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSave,
      @NonNull AppCompatButton btnYuanTu, @NonNull ImageView ivBack, @NonNull ImageView ivDel,
      @NonNull ImageView ivDownload, @NonNull ImageView ivEdit, @NonNull GPUImageView ivEditPic,
      @NonNull GPUImageView ivEditPic2, @NonNull ImageView ivInfo, @NonNull ImageView ivLayoutGone,
      @NonNull FrameLayout layoutFrame, @NonNull FrameLayout layouttFrameGone,
      @NonNull GalvoLixPicEditLayout mGalvoLixFunctionLayout,
      @NonNull ProgressBar mProgress, @NonNull PhotoViewPager photoView,
      @NonNull TextView tvDownloadName, @NonNull TextView tvMB, @NonNull TextView tvPicName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnYuanTu = btnYuanTu;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.ivEditPic = ivEditPic;
    this.ivEditPic2 = ivEditPic2;
    this.ivInfo = ivInfo;
    this.ivLayoutGone = ivLayoutGone;
    this.layoutFrame = layoutFrame;
    this.layouttFrameGone = layouttFrameGone;
    this.mGalvoLixFunctionLayout = mGalvoLixFunctionLayout;
    this.mProgress = mProgress;
    this.photoView = photoView;
    this.tvDownloadName = tvDownloadName;
    this.tvMB = tvMB;
    this.tvPicName = tvPicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDsPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent from which to derive layout parameters
    // for the root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so root is the layout's own root and not the
    // parent. The parent is still passed so the root's layout parameters can be built from it.
    View root = inflater.inflate(R.layout.activity_ds_picture, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDsPictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that was not
    // found. Example: if btn_save is found but btn_yuanTu is not, the second check breaks with id
    // equal to R.id.btn_yuanTu, and the message below names that ID.
    missingId: {
      id = R.id.btn_save;
      // The generic result is cast to the declared type on assignment. A view with this ID but a
      // different class therefore throws ClassCastException here; the null check only catches an
      // absent ID.
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_yuanTu;
      AppCompatButton btnYuanTu = ViewBindings.findChildViewById(rootView, id);
      if (btnYuanTu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_pic;
      GPUImageView ivEditPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPic == null) {
        break missingId;
      }

      id = R.id.iv_edit_pic2;
      GPUImageView ivEditPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPic2 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_layout_gone;
      ImageView ivLayoutGone = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutGone == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layoutt_frame_gone;
      FrameLayout layouttFrameGone = ViewBindings.findChildViewById(rootView, id);
      if (layouttFrameGone == null) {
        break missingId;
      }

      id = R.id.mGalvoLixFunctionLayout;
      GalvoLixPicEditLayout mGalvoLixFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGalvoLixFunctionLayout == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoViewPager photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_downloadName;
      TextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      id = R.id.tv_MB;
      TextView tvMB = ViewBindings.findChildViewById(rootView, id);
      if (tvMB == null) {
        break missingId;
      }

      id = R.id.tv_picName;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      return new ActivityDsPictureBinding((ConstraintLayout) rootView, btnSave, btnYuanTu, ivBack,
          ivDel, ivDownload, ivEdit, ivEditPic, ivEditPic2, ivInfo, ivLayoutGone, layoutFrame,
          layouttFrameGone, mGalvoLixFunctionLayout, mProgress, photoView, tvDownloadName,
          tvMB, tvPicName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
