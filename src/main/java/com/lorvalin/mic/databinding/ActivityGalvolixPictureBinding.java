/*
 * Binds seventeen views of the activity_galvolix_picture layout to public final fields,
 * mixing platform widgets with GPUImageView, PhotoViewPager and GalvoLixPicEditLayout
 * instances. The inflate overloads create the tree from that layout and hand it to bind. bind
 * looks up every id in the fixed order of the fields and passes all results to the private
 * constructor in that same order. An instance exists only when every view was found, so callers
 * can use any field without null checks, and a layout missing one view fails at bind time.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityGalvolixPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final AppCompatButton btnYuanTu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final GPUImageView ivEditPic;

  @NonNull
  public final GPUImageView ivEditPic2;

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
  public final RadioButton rbDel;

  @NonNull
  public final RadioButton rbDownLoad;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final TextView tvDownloadName;

  @NonNull
  public final TextView tvMB;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, such
   * as the two GPUImageViews or the two FrameLayouts, so swapping them would still compile but
   * would wire the wrong views.
   */
  private ActivityGalvolixPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSave, @NonNull AppCompatButton btnYuanTu, @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit, @NonNull GPUImageView ivEditPic,
      @NonNull GPUImageView ivEditPic2, @NonNull ImageView ivLayoutGone,
      @NonNull FrameLayout layoutFrame, @NonNull FrameLayout layouttFrameGone,
      @NonNull GalvoLixPicEditLayout mGalvoLixFunctionLayout,
      @NonNull ProgressBar mProgress, @NonNull PhotoViewPager photoView,
      @NonNull RadioButton rbDel, @NonNull RadioButton rbDownLoad, @NonNull RadioGroup rgLayout,
      @NonNull TextView tvDownloadName, @NonNull TextView tvMB) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnYuanTu = btnYuanTu;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivEditPic = ivEditPic;
    this.ivEditPic2 = ivEditPic2;
    this.ivLayoutGone = ivLayoutGone;
    this.layoutFrame = layoutFrame;
    this.layouttFrameGone = layouttFrameGone;
    this.mGalvoLixFunctionLayout = mGalvoLixFunctionLayout;
    this.mProgress = mProgress;
    this.photoView = photoView;
    this.rbDel = rbDel;
    this.rbDownLoad = rbDownLoad;
    this.rgLayout = rgLayout;
    this.tvDownloadName = tvDownloadName;
    this.tvMB = tvMB;
  }

  /**
   * Returns the bound root as a ConstraintLayout, narrowing the View type of the interface method
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalvolixPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvolixPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters. Attachment is handled by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_galvolix_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalvolixPictureBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each miss breaks out with id naming that view, and the return at the end of the block
    // ensures the error path runs only after a miss. Trace: if btnSave exists but btnYuanTu does
    // not, id is R.id.btnYuanTu at the break, and ivBack and the fourteen lookups after it are
    // skipped.
    missingId: {
      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnYuanTu;
      AppCompatButton btnYuanTu = ViewBindings.findChildViewById(rootView, id);
      if (btnYuanTu == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditPic;
      // The generic lookup result is cast to GPUImageView at this assignment, so a view with this
      // id of another class throws ClassCastException instead of counting as missing.
      GPUImageView ivEditPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPic == null) {
        break missingId;
      }

      id = R.id.ivEditPic2;
      GPUImageView ivEditPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPic2 == null) {
        break missingId;
      }

      id = R.id.ivLayoutGone;
      ImageView ivLayoutGone = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutGone == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layouttFrameGone;
      FrameLayout layouttFrameGone = ViewBindings.findChildViewById(rootView, id);
      if (layouttFrameGone == null) {
        break missingId;
      }

      id = R.id.mGalvoLixFunctionLayout;
      // Custom view types such as GalvoLixPicEditLayout are matched only by id; they were
      // already constructed during inflation, before bind runs.
      GalvoLixPicEditLayout mGalvoLixFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGalvoLixFunctionLayout == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoViewPager photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rbDel;
      RadioButton rbDel = ViewBindings.findChildViewById(rootView, id);
      if (rbDel == null) {
        break missingId;
      }

      id = R.id.rbDownLoad;
      RadioButton rbDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (rbDownLoad == null) {
        break missingId;
      }

      id = R.id.rgLayout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.tvDownloadName;
      TextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      id = R.id.tvMB;
      TextView tvMB = ViewBindings.findChildViewById(rootView, id);
      if (tvMB == null) {
        break missingId;
      }

      // Reached only when all seventeen views are found. The root is cast to ConstraintLayout, and
      // a root of another type throws ClassCastException here.
      return new ActivityGalvolixPictureBinding((ConstraintLayout) rootView, btnSave,
          btnYuanTu, ivBack, ivEdit, ivEditPic, ivEditPic2, ivLayoutGone, layoutFrame,
          layouttFrameGone, mGalvoLixFunctionLayout, mProgress, photoView, rbDel, rbDownLoad,
          rgLayout, tvDownloadName, tvMB);
    }
    // id still holds the resource of the first missing view, and getResourceName turns it into the
    // package:id/entry form used in the message, which is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
