/*
 * Wraps an already inflated activity_telescope_transparent view tree, whose root must be a
 * DrawerLayout, in an object holding one typed, non-null reference per child view it needs.
 * Callers either pass a LayoutInflater to one of the inflate overloads, which inflate the layout
 * and hand the root to bind, or call bind directly on a root they inflated themselves. bind looks
 * up every required id under the root in a fixed order and builds the binding only when all are
 * found. The first missing id stops the search and is reported by its resource name. The
 * layout_improve subtree is wrapped in its own LayoutTransparentImproveBinding instead of being
 * held as a plain view.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.ZoomImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Instances are made only by bind, so every public field is final and was checked non-null before
 * the constructor ran. A holder can therefore use the fields without null checks for as long as it
 * keeps the binding.
 */
public final class ActivityTelescopeTransparentBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is the same object as idDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CheckBox cbContrastAuto;

  @NonNull
  public final FrameLayout clTabContainer;

  @NonNull
  public final ImageView reticleLayout;

  @NonNull
  public final CheckBox cbExposureTimeAuto;

  @NonNull
  public final CheckBox cbGain;

  @NonNull
  public final CheckBox cbSaturationAuto;

  @NonNull
  public final CheckBox cbSharpenAuto;

  @NonNull
  public final CheckBox cbWhiteAuto;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same
   * DrawerLayout as rootView.
   */
  @NonNull
  public final DrawerLayout idDrawerLayout;

  @NonNull
  public final IndicatorSeekBar isbBrightness;

  @NonNull
  public final IndicatorSeekBar isbContrast;

  @NonNull
  public final IndicatorSeekBar isbExposureTime;

  @NonNull
  public final IndicatorSeekBar isbGain;

  @NonNull
  public final IndicatorSeekBar isbSaturation;

  @NonNull
  public final IndicatorSeekBar isbSharpen;

  @NonNull
  public final IndicatorSeekBar isbWhite;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomOff;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivImprove;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ZoomImageView ivTouch;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutChukong;

  @NonNull
  public final LinearLayoutCompat layoutCk;

  /**
   * Holds the nested binding built from the layout_improve view, so that subtree's children are
   * reached through this object's fields rather than through a View.
   */
  @NonNull
  public final LayoutTransparentImproveBinding layoutImprove;

  @NonNull
  public final LinearLayoutCompat llPhoto;

  @NonNull
  public final SlidingTabLayout tabFunction;

  @NonNull
  public final CommonTabLayout tbLayout;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrunOnTime;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance; it stores its
   * arguments unchanged, in the same order as the fields.
   */
  private ActivityTelescopeTransparentBinding(@NonNull DrawerLayout rootView,
      @NonNull CheckBox cbContrastAuto, @NonNull FrameLayout clTabContainer,
      @NonNull ImageView reticleLayout, @NonNull CheckBox cbExposureTimeAuto,
      @NonNull CheckBox cbGain, @NonNull CheckBox cbSaturationAuto, @NonNull CheckBox cbSharpenAuto,
      @NonNull CheckBox cbWhiteAuto, @NonNull DrawerLayout idDrawerLayout,
      @NonNull IndicatorSeekBar isbBrightness, @NonNull IndicatorSeekBar isbContrast,
      @NonNull IndicatorSeekBar isbExposureTime, @NonNull IndicatorSeekBar isbGain,
      @NonNull IndicatorSeekBar isbSaturation, @NonNull IndicatorSeekBar isbSharpen,
      @NonNull IndicatorSeekBar isbWhite, @NonNull ImageView ivBattery, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomOff, @NonNull ImageView ivHd, @NonNull ImageView ivImprove,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRecording, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTakePic, @NonNull ZoomImageView ivTouch,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutChukong,
      @NonNull LinearLayoutCompat layoutCk, @NonNull LayoutTransparentImproveBinding layoutImprove,
      @NonNull LinearLayoutCompat llPhoto, @NonNull SlidingTabLayout tabFunction,
      @NonNull CommonTabLayout tbLayout, @NonNull ImageView titleBarBackIv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvBig,
      @NonNull TextView tvPrice, @NonNull TextView tvSmall, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvTime, @NonNull TextView tvTrunOnTime,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.cbContrastAuto = cbContrastAuto;
    this.clTabContainer = clTabContainer;
    this.reticleLayout = reticleLayout;
    this.cbExposureTimeAuto = cbExposureTimeAuto;
    this.cbGain = cbGain;
    this.cbSaturationAuto = cbSaturationAuto;
    this.cbSharpenAuto = cbSharpenAuto;
    this.cbWhiteAuto = cbWhiteAuto;
    this.idDrawerLayout = idDrawerLayout;
    this.isbBrightness = isbBrightness;
    this.isbContrast = isbContrast;
    this.isbExposureTime = isbExposureTime;
    this.isbGain = isbGain;
    this.isbSaturation = isbSaturation;
    this.isbSharpen = isbSharpen;
    this.isbWhite = isbWhite;
    this.ivBattery = ivBattery;
    this.ivBg = ivBg;
    this.ivBottomOff = ivBottomOff;
    this.ivHd = ivHd;
    this.ivImprove = ivImprove;
    this.ivPhoto = ivPhoto;
    this.ivRecording = ivRecording;
    this.ivSetting = ivSetting;
    this.ivTakePic = ivTakePic;
    this.ivTouch = ivTouch;
    this.layoutBottom = layoutBottom;
    this.layoutChukong = layoutChukong;
    this.layoutCk = layoutCk;
    this.layoutImprove = layoutImprove;
    this.llPhoto = llPhoto;
    this.tabFunction = tabFunction;
    this.tbLayout = tbLayout;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvBig = tvBig;
    this.tvPrice = tvPrice;
    this.tvSmall = tvSmall;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
    this.tvTrunOnTime = tvTrunOnTime;
    this.vp = vp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrows the ViewBinding return type to DrawerLayout, so callers get the drawer's methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTelescopeTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopeTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself, which bind needs, rather than the parent. A non-null parent still supplies
    // layout params, and attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_telescope_transparent, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopeTransparentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it. Only full success
    // reaches the return inside, so the statements after the block run only for a missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one here is reported. The target type is inferred from the
      // variable, so a view found under the id but of another class fails with a
      // ClassCastException on assignment rather than a missing-view error.
      id = R.id.cb_contrast_auto;
      CheckBox cbContrastAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbContrastAuto == null) {
        break missingId;
      }

      id = R.id.cb_exposureTime_auto;
      CheckBox cbExposureTimeAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbExposureTimeAuto == null) {
        break missingId;
      }

      id = R.id.cb_gain;
      CheckBox cbGain = ViewBindings.findChildViewById(rootView, id);
      if (cbGain == null) {
        break missingId;
      }

      id = R.id.cb_saturation_auto;
      CheckBox cbSaturationAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturationAuto == null) {
        break missingId;
      }

      id = R.id.cb_sharpen_auto;
      CheckBox cbSharpenAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbSharpenAuto == null) {
        break missingId;
      }

      id = R.id.cb_white_auto;
      CheckBox cbWhiteAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbWhiteAuto == null) {
        break missingId;
      }

      // The root is used directly as the drawer, with no lookup. If the root is not a
      // DrawerLayout, this cast throws ClassCastException before any later view is checked.
      DrawerLayout idDrawerLayout = (DrawerLayout) rootView;

      id = R.id.isb_brightness;
      IndicatorSeekBar isbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (isbBrightness == null) {
        break missingId;
      }

      id = R.id.isb_contrast;
      IndicatorSeekBar isbContrast = ViewBindings.findChildViewById(rootView, id);
      if (isbContrast == null) {
        break missingId;
      }

      id = R.id.isb_exposureTime;
      IndicatorSeekBar isbExposureTime = ViewBindings.findChildViewById(rootView, id);
      if (isbExposureTime == null) {
        break missingId;
      }

      id = R.id.isb_gain;
      IndicatorSeekBar isbGain = ViewBindings.findChildViewById(rootView, id);
      if (isbGain == null) {
        break missingId;
      }

      id = R.id.isb_saturation;
      IndicatorSeekBar isbSaturation = ViewBindings.findChildViewById(rootView, id);
      if (isbSaturation == null) {
        break missingId;
      }

      id = R.id.isb_sharpen;
      IndicatorSeekBar isbSharpen = ViewBindings.findChildViewById(rootView, id);
      if (isbSharpen == null) {
        break missingId;
      }

      id = R.id.isb_white;
      IndicatorSeekBar isbWhite = ViewBindings.findChildViewById(rootView, id);
      if (isbWhite == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_off;
      ImageView ivBottomOff = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomOff == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_improve;
      ImageView ivImprove = ViewBindings.findChildViewById(rootView, id);
      if (ivImprove == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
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

      id = R.id.iv_touch;
      ZoomImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      id = R.id.cl_tab_container;
      FrameLayout clTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabContainer == null) {
        break missingId;
      }

      id = R.id.reticle_layout;
      ImageView reticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reticleLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_chukong;
      RelativeLayout layoutChukong = ViewBindings.findChildViewById(rootView, id);
      if (layoutChukong == null) {
        break missingId;
      }

      id = R.id.layout_ck;
      LinearLayoutCompat layoutCk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCk == null) {
        break missingId;
      }

      id = R.id.layout_improve;
      // Looked up as a plain View because the field holds a binding class, not a widget; the null
      // check still guarantees the subtree exists before it is bound.
      View layoutImprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutImprove == null) {
        break missingId;
      }
      // Delegates the subtree's own child lookups to LayoutTransparentImproveBinding.bind; the
      // resulting binding, not the View, is what the constructor receives.
      LayoutTransparentImproveBinding binding_layoutImprove = LayoutTransparentImproveBinding.bind(layoutImprove);

      id = R.id.ll_photo;
      LinearLayoutCompat llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tab_function;
      SlidingTabLayout tabFunction = ViewBindings.findChildViewById(rootView, id);
      if (tabFunction == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      CommonTabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_back_iv;
      ImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_status_bar_view;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trunOnTime;
      TextView tvTrunOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunOnTime == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists under the root.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once for rootView and once as idDrawerLayout,
      // which is why both fields hold one object.
      return new ActivityTelescopeTransparentBinding((DrawerLayout) rootView, cbContrastAuto,
          clTabContainer, reticleLayout, cbExposureTimeAuto, cbGain, cbSaturationAuto, cbSharpenAuto, cbWhiteAuto, idDrawerLayout,
          isbBrightness, isbContrast, isbExposureTime, isbGain, isbSaturation, isbSharpen, isbWhite,
          ivBattery, ivBg, ivBottomOff, ivHd, ivImprove, ivPhoto, ivRecording, ivSetting,
          ivTakePic, ivTouch, layoutBottom, layoutChukong, layoutCk, binding_layoutImprove, llPhoto,
          tabFunction, tbLayout, titleBarBackIv, titleBarStatusBarView, tvBig, tvPrice, tvSmall,
          tvText, tvText2, tvTime, tvTrunOnTime, vp);
    }
    // Reached only after a break, so id still holds the lookup that failed; getResourceName turns
    // it into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view, and the resolved name is appended to the
    // message so the id can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
