/*
 * Binds the activity_digtalcamera_playing layout to typed, final view references, so callers reach
 * its views without their own lookups. Either inflate overload builds the view tree with attach
 * set to false, optionally adds it to a parent, and hands the root to bind. bind resolves every
 * required id beneath that root and calls the private constructor only when all of them are found;
 * the constructor just stores them. The instance holds no other state, and its fields never change
 * after construction, so each reference stays tied to the root that created it.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixAiLayout;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdNoTitleNoClarityNoLoad;

/**
 * Each public field is fixed once bind succeeds. Each is marked non-null because bind refuses to
 * build an instance while any lookup returned null.
 */
public final class ActivityDigtalcameraPlayingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout; bind casts the incoming root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight radio button fields, btnAuto through btnYunDong, are resolved first in bind, in the
   * order they are declared here; rgLayout is looked up separately near the end of bind.
   */
  @NonNull
  public final AppCompatRadioButton btnAuto;

  @NonNull
  public final AppCompatRadioButton btnFengJing;

  @NonNull
  public final AppCompatRadioButton btnRenWu;

  @NonNull
  public final AppCompatRadioButton btnShouDong;

  @NonNull
  public final AppCompatRadioButton btnYeJing;

  @NonNull
  public final AppCompatRadioButton btnYinTian;

  @NonNull
  public final AppCompatRadioButton btnYueLiang;

  @NonNull
  public final AppCompatRadioButton btnYunDong;

  @NonNull
  public final ImageView ivAi;

  /**
   * Typed as CircleImageView, so the view found under iv_album must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFangdou;

  @NonNull
  public final ImageView ivJiangZao;

  @NonNull
  public final ImageView ivLayoutGone;

  @NonNull
  public final ImageView ivLongExposure;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivModePic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ImageView ivTuXiang;

  @NonNull
  public final ImageView ivWifiOrUsb;

  /**
   * Like ivAlbum, this field's type is enforced at the assignment in bind, so the view under
   * jz_video must be a MyJzvdStdNoTitleNoClarityNoLoad.
   */
  @NonNull
  public final MyJzvdStdNoTitleNoClarityNoLoad jzVideo;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutFunction;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutTakePic;

  /**
   * This field and mGalvoLixFunctionLayout are found by ids spelled exactly like the field
   * names, unlike the snake_case ids used for the other views.
   */
  @NonNull
  public final GalvoLixAiLayout mGalvoLixAiLayout;

  @NonNull
  public final GalvoLixFunctionLayout mGalvoLixFunctionLayout;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final TextView tvNeiCun;

  @NonNull
  public final TextView tvTextTime;

  @NonNull
  public final TextView tvTickTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view type under view_1 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view1;

  /**
   * Reached only from bind, after every lookup has succeeded. It performs no checks itself and
   * only copies the references, so the argument order must match the field list exactly: several
   * neighbouring parameters share a type, and a swap would still compile.
   */
  private ActivityDigtalcameraPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnAuto, @NonNull AppCompatRadioButton btnFengJing,
      @NonNull AppCompatRadioButton btnRenWu, @NonNull AppCompatRadioButton btnShouDong,
      @NonNull AppCompatRadioButton btnYeJing, @NonNull AppCompatRadioButton btnYinTian,
      @NonNull AppCompatRadioButton btnYueLiang, @NonNull AppCompatRadioButton btnYunDong,
      @NonNull ImageView ivAi, @NonNull CircleImageView ivAlbum, @NonNull ImageView ivBack,
      @NonNull ImageView ivBattery, @NonNull ImageView ivEdit, @NonNull ImageView ivFangdou,
      @NonNull ImageView ivJiangZao, @NonNull ImageView ivLayoutGone,
      @NonNull ImageView ivLongExposure, @NonNull ImageView ivMode, @NonNull ImageView ivModePic,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTakePic, @NonNull ImageView ivTuXiang,
      @NonNull ImageView ivWifiOrUsb, @NonNull MyJzvdStdNoTitleNoClarityNoLoad jzVideo,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayoutCompat layoutFunction,
      @NonNull RelativeLayout layoutRight, @NonNull RelativeLayout layoutTakePic,
      @NonNull GalvoLixAiLayout mGalvoLixAiLayout,
      @NonNull GalvoLixFunctionLayout mGalvoLixFunctionLayout,
      @NonNull ProgressBar mProgress, @NonNull RadioGroup rgLayout, @NonNull TextView tvNeiCun,
      @NonNull TextView tvTextTime, @NonNull TextView tvTickTime, @NonNull TextView tvTime,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnFengJing = btnFengJing;
    this.btnRenWu = btnRenWu;
    this.btnShouDong = btnShouDong;
    this.btnYeJing = btnYeJing;
    this.btnYinTian = btnYinTian;
    this.btnYueLiang = btnYueLiang;
    this.btnYunDong = btnYunDong;
    this.ivAi = ivAi;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivEdit = ivEdit;
    this.ivFangdou = ivFangdou;
    this.ivJiangZao = ivJiangZao;
    this.ivLayoutGone = ivLayoutGone;
    this.ivLongExposure = ivLongExposure;
    this.ivMode = ivMode;
    this.ivModePic = ivModePic;
    this.ivSetting = ivSetting;
    this.ivTakePic = ivTakePic;
    this.ivTuXiang = ivTuXiang;
    this.ivWifiOrUsb = ivWifiOrUsb;
    this.jzVideo = jzVideo;
    this.layoutBack = layoutBack;
    this.layoutFunction = layoutFunction;
    this.layoutRight = layoutRight;
    this.layoutTakePic = layoutTakePic;
    this.mGalvoLixAiLayout = mGalvoLixAiLayout;
    this.mGalvoLixFunctionLayout = mGalvoLixFunctionLayout;
    this.mProgress = mProgress;
    this.rgLayout = rgLayout;
    this.tvNeiCun = tvNeiCun;
    this.tvTextTime = tvTextTime;
    this.tvTickTime = tvTickTime;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  /**
   * Returns the same view that was passed to bind, so repeated calls yield one instance, such as
   * the one given to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: with a null parent and attach set to false, the
   * tree is built standalone and the caller decides where it goes.
   */
  @NonNull
  public static ActivityDigtalcameraPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigtalcameraPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when a parent is given. With attach set to
    // true the inflater would return the parent instead of the layout's own root, and bind needs
    // that root. The parent still supplies layout parameters for the new root.
    View root = inflater.inflate(R.layout.activity_digtalcamera_playing, parent, false);
    if (attachToParent) {
      // Attaching happens manually here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // If bind throws at this point, addView has already run, and the tree stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is absent;
   * otherwise it returns a fully populated binding. It never returns null or a partial binding.
   * The root must be a ConstraintLayout, which only the cast at the end checks.
   */
  @NonNull
  public static ActivityDigtalcameraPlayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and the error message after the block reads that value.
    missingId: {
      // Order matters only for diagnostics: if both btn_auto and tv_time are missing, the
      // exception names btn_auto because its lookup runs first.
      id = R.id.btn_auto;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when the id is absent, which is why each result is tested.
      AppCompatRadioButton btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_fengJing;
      AppCompatRadioButton btnFengJing = ViewBindings.findChildViewById(rootView, id);
      if (btnFengJing == null) {
        break missingId;
      }

      id = R.id.btn_renWu;
      AppCompatRadioButton btnRenWu = ViewBindings.findChildViewById(rootView, id);
      if (btnRenWu == null) {
        break missingId;
      }

      id = R.id.btn_shouDong;
      AppCompatRadioButton btnShouDong = ViewBindings.findChildViewById(rootView, id);
      if (btnShouDong == null) {
        break missingId;
      }

      id = R.id.btn_yeJing;
      AppCompatRadioButton btnYeJing = ViewBindings.findChildViewById(rootView, id);
      if (btnYeJing == null) {
        break missingId;
      }

      id = R.id.btn_yinTian;
      AppCompatRadioButton btnYinTian = ViewBindings.findChildViewById(rootView, id);
      if (btnYinTian == null) {
        break missingId;
      }

      id = R.id.btn_yueLiang;
      AppCompatRadioButton btnYueLiang = ViewBindings.findChildViewById(rootView, id);
      if (btnYueLiang == null) {
        break missingId;
      }

      id = R.id.btn_yunDong;
      AppCompatRadioButton btnYunDong = ViewBindings.findChildViewById(rootView, id);
      if (btnYunDong == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_album;
      CircleImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fangdou;
      ImageView ivFangdou = ViewBindings.findChildViewById(rootView, id);
      if (ivFangdou == null) {
        break missingId;
      }

      id = R.id.iv_jiangZao;
      ImageView ivJiangZao = ViewBindings.findChildViewById(rootView, id);
      if (ivJiangZao == null) {
        break missingId;
      }

      id = R.id.iv_layout_gone;
      ImageView ivLayoutGone = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutGone == null) {
        break missingId;
      }

      id = R.id.iv_LongExposure;
      ImageView ivLongExposure = ViewBindings.findChildViewById(rootView, id);
      if (ivLongExposure == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_mode_pic;
      ImageView ivModePic = ViewBindings.findChildViewById(rootView, id);
      if (ivModePic == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_take_pic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.iv_tuXiang;
      ImageView ivTuXiang = ViewBindings.findChildViewById(rootView, id);
      if (ivTuXiang == null) {
        break missingId;
      }

      id = R.id.iv_wifi_or_usb;
      ImageView ivWifiOrUsb = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiOrUsb == null) {
        break missingId;
      }

      id = R.id.jz_video;
      MyJzvdStdNoTitleNoClarityNoLoad jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayoutCompat layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_takePic;
      RelativeLayout layoutTakePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePic == null) {
        break missingId;
      }

      id = R.id.mGalvoLixAiLayout;
      GalvoLixAiLayout mGalvoLixAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGalvoLixAiLayout == null) {
        break missingId;
      }

      id = R.id.mGalvoLixFunctionLayout;
      GalvoLixFunctionLayout mGalvoLixFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGalvoLixFunctionLayout == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.tv_neiCun;
      TextView tvNeiCun = ViewBindings.findChildViewById(rootView, id);
      if (tvNeiCun == null) {
        break missingId;
      }

      id = R.id.tv_textTime;
      TextView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      id = R.id.tv_tickTime;
      TextView tvTickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTickTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor call below means all thirty-seven views
      // were found.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a root of the wrong type with every id present
      // fails here with a ClassCastException instead of the missing-view exception.
      return new ActivityDigtalcameraPlayingBinding((ConstraintLayout) rootView, btnAuto,
          btnFengJing, btnRenWu, btnShouDong, btnYeJing, btnYinTian, btnYueLiang, btnYunDong, ivAi,
          ivAlbum, ivBack, ivBattery, ivEdit, ivFangdou, ivJiangZao, ivLayoutGone, ivLongExposure,
          ivMode, ivModePic, ivSetting, ivTakePic, ivTuXiang, ivWifiOrUsb, jzVideo, layoutBack,
          layoutFunction, layoutRight, layoutTakePic, mGalvoLixAiLayout,
          mGalvoLixFunctionLayout, mProgress, rgLayout, tvNeiCun, tvTextTime, tvTickTime, tvTime,
          view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing btn_auto
    // produces a message ending in id/btn_auto rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers get no binding at all; nothing has been stored
    // yet, so no state needs undoing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
