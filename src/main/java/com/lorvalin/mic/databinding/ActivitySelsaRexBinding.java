/*
 * Holds typed references to the views of the activity_ds_playing layout: eight radio buttons and
 * their RadioGroup, sixteen image views, a video view, four layout containers, two custom layouts,
 * a progress bar, four text views and one plain view. Either inflate method inflates the layout
 * and hands the root to bind. bind finds all thirty-eight views in a fixed order and constructs
 * the binding only if every one is present. A failed lookup ends bind with an exception that names
 * the first absent ID, so a caller never receives a partly filled object.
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
 * The binding owns no state beyond the references captured in bind. Each field points into the
 * single tree passed to bind, and getRoot is the only way to reach the top of that tree.
 */
public final class ActivitySelsaRexBinding implements ViewBinding {
  /**
   * Set from rootView after it is cast to ConstraintLayout in bind. The constructor never sees a
   * root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The radio buttons are looked up one by one by ID. bind does not check whether they sit inside
   * rgLayout; only their presence and class are enforced.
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
   * Declared as CircleImageView, so the view with this ID must be of that class or a subclass.
   * Otherwise the cast in bind fails.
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
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivJiangZao;

  @NonNull
  public final ImageView ivLayoutGone;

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

  @NonNull
  public final ImageView ivYaokong;

  /**
   * The strictest type in the class: the view with ID jz_video must be a
   * MyJzvdStdNoTitleNoClarityNoLoad for bind to succeed.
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
   * Custom layout classes are checked by the same generic cast as the platform widgets, so
   * renaming or retyping one in the layout needs a matching change here.
   */
  @NonNull
  public final GalvoLixAiLayout mGalvoLixAiLayout;

  @NonNull
  public final GalvoLixFunctionLayout mGalvoLixFunctionLayout;

  @NonNull
  public final ProgressBar mProgress;

  /**
   * Looked up on its own, after the radio buttons. If both a button and the group are missing, the
   * exception names the button, because the buttons come first.
   */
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
   * Typed as plain View, so any class with ID view1 satisfies bind; only its absence can fail.
   */
  @NonNull
  public final View view1;

  /**
   * Private, taking the root plus thirty-eight views in lookup order. Adding a view to the layout
   * means adding a field, a parameter, an assignment and a lookup, all kept in the same order.
   */
  private ActivitySelsaRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnAuto, @NonNull AppCompatRadioButton btnFengJing,
      @NonNull AppCompatRadioButton btnRenWu, @NonNull AppCompatRadioButton btnShouDong,
      @NonNull AppCompatRadioButton btnYeJing, @NonNull AppCompatRadioButton btnYinTian,
      @NonNull AppCompatRadioButton btnYueLiang, @NonNull AppCompatRadioButton btnYunDong,
      @NonNull ImageView ivAi, @NonNull CircleImageView ivAlbum, @NonNull ImageView ivBack,
      @NonNull ImageView ivBattery, @NonNull ImageView ivEdit, @NonNull ImageView ivFangdou,
      @NonNull ImageView ivFull, @NonNull ImageView ivJiangZao, @NonNull ImageView ivLayoutGone,
      @NonNull ImageView ivMode, @NonNull ImageView ivModePic, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTakePic, @NonNull ImageView ivTuXiang, @NonNull ImageView ivWifiOrUsb,
      @NonNull ImageView ivYaokong, @NonNull MyJzvdStdNoTitleNoClarityNoLoad jzVideo,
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
    this.ivFull = ivFull;
    this.ivJiangZao = ivJiangZao;
    this.ivLayoutGone = ivLayoutGone;
    this.ivMode = ivMode;
    this.ivModePic = ivModePic;
    this.ivSetting = ivSetting;
    this.ivTakePic = ivTakePic;
    this.ivTuXiang = ivTuXiang;
    this.ivWifiOrUsb = ivWifiOrUsb;
    this.ivYaokong = ivYaokong;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelsaRexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent, and its layout
    // parameters are left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelsaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout root even when attaching is requested.
    // The parent still serves as the source of layout parameters.
    View root = inflater.inflate(R.layout.activity_ds_playing, parent, false);
    // Attaching happens by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind throws, the tree is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelsaRexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The label lets any failed check skip the return and fall through to the throw below. id
    // always holds the last ID attempted. Example: with btn_auto present but btn_fengJing absent,
    // the second check breaks, and the message names btn_fengJing even if later views are absent
    // too.
    missingId: {
      id = R.id.btn_auto;
      // A null result means no view with this ID was found under rootView. A found view of another
      // class throws ClassCastException at this assignment instead of reaching the null check.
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

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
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

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_modePic;
      ImageView ivModePic = ViewBindings.findChildViewById(rootView, id);
      if (ivModePic == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_takePic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.iv_tuXiang;
      ImageView ivTuXiang = ViewBindings.findChildViewById(rootView, id);
      if (ivTuXiang == null) {
        break missingId;
      }

      id = R.id.iv_wifiOrUsb;
      ImageView ivWifiOrUsb = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiOrUsb == null) {
        break missingId;
      }

      id = R.id.iv_yaokong;
      ImageView ivYaokong = ViewBindings.findChildViewById(rootView, id);
      if (ivYaokong == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // Any mismatch between the layout's declared class for jz_video and this type surfaces here
      // as a ClassCastException, not as the missing-view message.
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
      // The two custom layouts are fetched one after another, AI layout first, so that order
      // decides which one is reported when both are absent.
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

      id = R.id.rgLayout;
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

      id = R.id.view1;
      // The last lookup. When it succeeds, every one of the thirty-eight references is non-null
      // and the constructor can run.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass, so a root of the wrong type
      // fails here rather than before the searches.
      return new ActivitySelsaRexBinding((ConstraintLayout) rootView, btnAuto, btnFengJing,
          btnRenWu, btnShouDong, btnYeJing, btnYinTian, btnYueLiang, btnYunDong, ivAi, ivAlbum,
          ivBack, ivBattery, ivEdit, ivFangdou, ivFull, ivJiangZao, ivLayoutGone, ivMode, ivModePic,
          ivSetting, ivTakePic, ivTuXiang, ivWifiOrUsb, ivYaokong, jzVideo, layoutBack,
          layoutFunction, layoutRight, layoutTakePic, mGalvoLixAiLayout,
          mGalvoLixFunctionLayout, mProgress, rgLayout, tvNeiCun, tvTextTime, tvTickTime,
          tvTime, view1);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the ID is thrown; the method has no path that returns null
    // or a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
