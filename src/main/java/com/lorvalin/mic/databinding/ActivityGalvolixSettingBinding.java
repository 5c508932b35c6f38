/*
 * Connects the views of the activity_galvolix_setting layout to typed fields so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which resolves every required
 * child by id and only then builds the object. The fields are final and set once in the private
 * constructor, so a returned binding always holds all twenty-four children plus the root, and a
 * layout lacking any of them fails at bind time rather than later.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Instances exist only through bind, so every public field is known to be non-null once an
 * instance exists; the class keeps no other state and does no work beyond holding these
 * references.
 */
public final class ActivityGalvolixSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a layout whose
   * top-level element is another type fails with a ClassCastException even if every child id is
   * present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five radio buttons are checked one by one in bind, but nothing here relates them to the
   * two RadioGroup fields; which group holds which button is defined by the layout resource.
   */
  @NonNull
  public final AppCompatRadioButton btnDaKai;

  @NonNull
  public final AppCompatRadioButton btnDi;

  @NonNull
  public final AppCompatRadioButton btnGao;

  @NonNull
  public final AppCompatRadioButton btnGuanBi;

  @NonNull
  public final AppCompatRadioButton btnZhong;

  /**
   * Both seek bars come from the com.warkiz IndicatorSeekBar library, so the layout must declare
   * that class for these ids, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar isbJianGe;

  @NonNull
  public final IndicatorSeekBar isbZhiLiang;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView jiange;

  @NonNull
  public final TextView raw;

  @NonNull
  public final TextView raw2;

  @NonNull
  public final RadioGroup rgLauoutShengYin;

  @NonNull
  public final RadioGroup rgLauoutZhiLiang;

  @NonNull
  public final SwitchCompat sbLogo;

  @NonNull
  public final SwitchCompat sbRaw;

  @NonNull
  public final TextView shengyin;

  @NonNull
  public final TextView shuiyin;

  @NonNull
  public final TextView tvReSet;

  /**
   * The four viewSetting fields are typed as plain View, so bind accepts any widget class under
   * these ids.
   */
  @NonNull
  public final View viewSetting1;

  @NonNull
  public final View viewSetting2;

  @NonNull
  public final View viewSetting3;

  @NonNull
  public final View viewSetting4;

  @NonNull
  public final TextView zhangshu;

  @NonNull
  public final TextView zhiliang;

  /**
   * Private so that bind is the only caller; it passes references straight through without
   * checking them again, relying on the null checks already done in bind.
   */
  private ActivityGalvolixSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnDaKai, @NonNull AppCompatRadioButton btnDi,
      @NonNull AppCompatRadioButton btnGao, @NonNull AppCompatRadioButton btnGuanBi,
      @NonNull AppCompatRadioButton btnZhong, @NonNull IndicatorSeekBar isbJianGe,
      @NonNull IndicatorSeekBar isbZhiLiang, @NonNull ImageView ivBack, @NonNull TextView jiange,
      @NonNull TextView raw, @NonNull TextView raw2, @NonNull RadioGroup rgLauoutShengYin,
      @NonNull RadioGroup rgLauoutZhiLiang, @NonNull SwitchCompat sbLogo,
      @NonNull SwitchCompat sbRaw, @NonNull TextView shengyin, @NonNull TextView shuiyin,
      @NonNull TextView tvReSet, @NonNull View viewSetting1, @NonNull View viewSetting2,
      @NonNull View viewSetting3, @NonNull View viewSetting4, @NonNull TextView zhangshu,
      @NonNull TextView zhiliang) {
    this.rootView = rootView;
    this.btnDaKai = btnDaKai;
    this.btnDi = btnDi;
    this.btnGao = btnGao;
    this.btnGuanBi = btnGuanBi;
    this.btnZhong = btnZhong;
    this.isbJianGe = isbJianGe;
    this.isbZhiLiang = isbZhiLiang;
    this.ivBack = ivBack;
    this.jiange = jiange;
    this.raw = raw;
    this.raw2 = raw2;
    this.rgLauoutShengYin = rgLauoutShengYin;
    this.rgLauoutZhiLiang = rgLauoutZhiLiang;
    this.sbLogo = sbLogo;
    this.sbRaw = sbRaw;
    this.shengyin = shengyin;
    this.shuiyin = shuiyin;
    this.tvReSet = tvReSet;
    this.viewSetting1 = viewSetting1;
    this.viewSetting2 = viewSetting2;
    this.viewSetting3 = viewSetting3;
    this.viewSetting4 = viewSetting4;
    this.zhangshu = zhangshu;
    this.zhiliang = zhiliang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same root instance on every call, suitable for Activity.setContentView or
    // returning from a fragment.
    return rootView;
  }

  @NonNull
  public static ActivityGalvolixSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes cannot be
    // turned into LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvolixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attach is always false here so that attaching happens in the next step under this method's
    // own flag.
    View root = inflater.inflate(R.layout.activity_galvolix_setting, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGalvolixSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_da_kai;
      // The lookup searches the root's descendants for the id and yields null when none matches;
      // the local variable's type is inferred from the assignment, so a view of another class
      // under this id raises a ClassCastException here.
      AppCompatRadioButton btnDaKai = ViewBindings.findChildViewById(rootView, id);
      if (btnDaKai == null) {
        break missingId;
      }

      id = R.id.btn_di;
      AppCompatRadioButton btnDi = ViewBindings.findChildViewById(rootView, id);
      if (btnDi == null) {
        break missingId;
      }

      id = R.id.btn_gao;
      AppCompatRadioButton btnGao = ViewBindings.findChildViewById(rootView, id);
      if (btnGao == null) {
        break missingId;
      }

      id = R.id.btn_guan_bi;
      AppCompatRadioButton btnGuanBi = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanBi == null) {
        break missingId;
      }

      id = R.id.btn_zhong;
      AppCompatRadioButton btnZhong = ViewBindings.findChildViewById(rootView, id);
      if (btnZhong == null) {
        break missingId;
      }

      id = R.id.isb_jiange;
      IndicatorSeekBar isbJianGe = ViewBindings.findChildViewById(rootView, id);
      if (isbJianGe == null) {
        break missingId;
      }

      id = R.id.isb_zhiliang;
      IndicatorSeekBar isbZhiLiang = ViewBindings.findChildViewById(rootView, id);
      if (isbZhiLiang == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jiange;
      TextView jiange = ViewBindings.findChildViewById(rootView, id);
      if (jiange == null) {
        break missingId;
      }

      id = R.id.raw;
      TextView raw = ViewBindings.findChildViewById(rootView, id);
      if (raw == null) {
        break missingId;
      }

      id = R.id.raw2;
      TextView raw2 = ViewBindings.findChildViewById(rootView, id);
      if (raw2 == null) {
        break missingId;
      }

      id = R.id.rg_lauout_sheng_yin;
      RadioGroup rgLauoutShengYin = ViewBindings.findChildViewById(rootView, id);
      if (rgLauoutShengYin == null) {
        break missingId;
      }

      id = R.id.rg_lauout_zhi_liang;
      RadioGroup rgLauoutZhiLiang = ViewBindings.findChildViewById(rootView, id);
      if (rgLauoutZhiLiang == null) {
        break missingId;
      }

      id = R.id.sb_logo;
      SwitchCompat sbLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbLogo == null) {
        break missingId;
      }

      id = R.id.sb_raw;
      SwitchCompat sbRaw = ViewBindings.findChildViewById(rootView, id);
      if (sbRaw == null) {
        break missingId;
      }

      id = R.id.shengyin;
      TextView shengyin = ViewBindings.findChildViewById(rootView, id);
      if (shengyin == null) {
        break missingId;
      }

      id = R.id.shuiyin;
      TextView shuiyin = ViewBindings.findChildViewById(rootView, id);
      if (shuiyin == null) {
        break missingId;
      }

      id = R.id.tv_re_set;
      TextView tvReSet = ViewBindings.findChildViewById(rootView, id);
      if (tvReSet == null) {
        break missingId;
      }

      id = R.id.view_setting1;
      View viewSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting1 == null) {
        break missingId;
      }

      id = R.id.view_setting2;
      View viewSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting2 == null) {
        break missingId;
      }

      id = R.id.view_setting3;
      View viewSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting3 == null) {
        break missingId;
      }

      id = R.id.view_setting4;
      View viewSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting4 == null) {
        break missingId;
      }

      id = R.id.zhangshu;
      TextView zhangshu = ViewBindings.findChildViewById(rootView, id);
      if (zhangshu == null) {
        break missingId;
      }

      id = R.id.zhiliang;
      TextView zhiliang = ViewBindings.findChildViewById(rootView, id);
      if (zhiliang == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed, so the constructor never receives
      // null.
      return new ActivityGalvolixSettingBinding((ConstraintLayout) rootView, btnDaKai, btnDi,
          btnGao, btnGuanBi, btnZhong, isbJianGe, isbZhiLiang, ivBack, jiange, raw, raw2,
          rgLauoutShengYin, rgLauoutZhiLiang, sbLogo, sbRaw, shengyin, shuiyin, tvReSet,
          viewSetting1, viewSetting2, viewSetting3, viewSetting4, zhangshu, zhiliang);
    }
    // id still holds the value set just before the failing lookup; for example, if btn_da_kai and
    // btn_di are found but btn_gao is not, id equals R.id.btn_gao and getResourceName returns its
    // full package:id/btn_gao form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the break skips all later lookups; a layout
    // lacking several ids needs one fix-and-retry per id to surface each.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
