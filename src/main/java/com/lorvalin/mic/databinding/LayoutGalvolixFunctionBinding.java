/*
 * Wraps the view tree inflated from layout_galvolix_function. It holds the root, seven
 * AppCompatRadioButtons, six CheckBoxes, six IndicatorSeekBars and a RadioGroup as final fields.
 * Six name stems recur across the three kinds (BaiPingHeng, BaoGuang, Baohedu, DuiBi, GanGuang,
 * RuiHua), giving each stem a button, an Auto checkbox and a seek bar, and btnTuxiangBack stands
 * alone. The inflate overloads inflate the layout, may attach it, and pass the root to bind. bind
 * fills every field or throws naming the first missing id. The binding only holds references and
 * adds no listeners or state links between the views.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutGalvolixFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field rather than finding a
   * child, so changes to it are changes to getRoot().
   */
  @NonNull
  public final LinearLayoutCompat LayoutFun;

  /**
   * The binding stores these buttons separately from rgLauoutFuncation and does not itself place
   * them in or tie them to that group.
   */
  @NonNull
  public final AppCompatRadioButton btnBaiPingHeng;

  @NonNull
  public final AppCompatRadioButton btnBaoGuang;

  @NonNull
  public final AppCompatRadioButton btnBaohedu;

  @NonNull
  public final AppCompatRadioButton btnDuiBi;

  @NonNull
  public final AppCompatRadioButton btnGanGuang;

  @NonNull
  public final AppCompatRadioButton btnRuiHua;

  /**
   * The only button whose stem has no matching CheckBox or IndicatorSeekBar field.
   */
  @NonNull
  public final AppCompatRadioButton btnTuxiangBack;

  /**
   * One Auto CheckBox per shared stem; nothing here links its checked state to the seek bar of the
   * same stem, so any such coupling must be wired by the caller.
   */
  @NonNull
  public final CheckBox cbBaiPingHengAuto;

  @NonNull
  public final CheckBox cbBaoGuangAuto;

  @NonNull
  public final CheckBox cbBaoheduAuto;

  @NonNull
  public final CheckBox cbDuiBiAuto;

  @NonNull
  public final CheckBox cbGanGuangAuto;

  @NonNull
  public final CheckBox cbRuiHuaAuto;

  @NonNull
  public final IndicatorSeekBar isbBaiPingHeng;

  @NonNull
  public final IndicatorSeekBar isbBaoGuang;

  @NonNull
  public final IndicatorSeekBar isbBaohedu;

  @NonNull
  public final IndicatorSeekBar isbDuiBi;

  @NonNull
  public final IndicatorSeekBar isbGanGuang;

  @NonNull
  public final IndicatorSeekBar isbRuiHua;

  /**
   * Typed as a plain RadioGroup. Because the lookup in bind is generic, a view of some other class
   * under this id fails with ClassCastException at the assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final RadioGroup rgLauoutFuncation;

  /**
   * Private so that bind is the only way to build a binding; the twenty-two arguments are stored
   * as given, with no checks of their own.
   */
  private LayoutGalvolixFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat LayoutFun, @NonNull AppCompatRadioButton btnBaiPingHeng,
      @NonNull AppCompatRadioButton btnBaoGuang, @NonNull AppCompatRadioButton btnBaohedu,
      @NonNull AppCompatRadioButton btnDuiBi, @NonNull AppCompatRadioButton btnGanGuang,
      @NonNull AppCompatRadioButton btnRuiHua, @NonNull AppCompatRadioButton btnTuxiangBack,
      @NonNull CheckBox cbBaiPingHengAuto, @NonNull CheckBox cbBaoGuangAuto,
      @NonNull CheckBox cbBaoheduAuto, @NonNull CheckBox cbDuiBiAuto,
      @NonNull CheckBox cbGanGuangAuto, @NonNull CheckBox cbRuiHuaAuto,
      @NonNull IndicatorSeekBar isbBaiPingHeng, @NonNull IndicatorSeekBar isbBaoGuang,
      @NonNull IndicatorSeekBar isbBaohedu, @NonNull IndicatorSeekBar isbDuiBi,
      @NonNull IndicatorSeekBar isbGanGuang, @NonNull IndicatorSeekBar isbRuiHua,
      @NonNull RadioGroup rgLauoutFuncation) {
    this.rootView = rootView;
    this.LayoutFun = LayoutFun;
    this.btnBaiPingHeng = btnBaiPingHeng;
    this.btnBaoGuang = btnBaoGuang;
    this.btnBaohedu = btnBaohedu;
    this.btnDuiBi = btnDuiBi;
    this.btnGanGuang = btnGanGuang;
    this.btnRuiHua = btnRuiHua;
    this.btnTuxiangBack = btnTuxiangBack;
    this.cbBaiPingHengAuto = cbBaiPingHengAuto;
    this.cbBaoGuangAuto = cbBaoGuangAuto;
    this.cbBaoheduAuto = cbBaoheduAuto;
    this.cbDuiBiAuto = cbDuiBiAuto;
    this.cbGanGuangAuto = cbGanGuangAuto;
    this.cbRuiHuaAuto = cbRuiHuaAuto;
    this.isbBaiPingHeng = isbBaiPingHeng;
    this.isbBaoGuang = isbBaoGuang;
    this.isbBaohedu = isbBaohedu;
    this.isbDuiBi = isbDuiBi;
    this.isbGanGuang = isbGanGuang;
    this.isbRuiHua = isbRuiHua;
    this.rgLauoutFuncation = rgLauoutFuncation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalvolixFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalvolixFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToRoot stays false so the layout's own
    // root comes back for bind. attachToParent true requires a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.layout_galvolix_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalvolixFunctionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the layout root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat LayoutFun = (LinearLayoutCompat) rootView;

      // Lookups run in the order the fields are declared, and the first null stops the block. If
      // btnBaoGuang and cbRuiHuaAuto were both missing, only btnBaoGuang would be reported.
      id = R.id.btnBaiPingHeng;
      AppCompatRadioButton btnBaiPingHeng = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiPingHeng == null) {
        break missingId;
      }

      id = R.id.btnBaoGuang;
      AppCompatRadioButton btnBaoGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnBaoGuang == null) {
        break missingId;
      }

      id = R.id.btnBaohedu;
      AppCompatRadioButton btnBaohedu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaohedu == null) {
        break missingId;
      }

      id = R.id.btnDuiBi;
      AppCompatRadioButton btnDuiBi = ViewBindings.findChildViewById(rootView, id);
      if (btnDuiBi == null) {
        break missingId;
      }

      id = R.id.btnGanGuang;
      AppCompatRadioButton btnGanGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnGanGuang == null) {
        break missingId;
      }

      id = R.id.btnRuiHua;
      AppCompatRadioButton btnRuiHua = ViewBindings.findChildViewById(rootView, id);
      if (btnRuiHua == null) {
        break missingId;
      }

      id = R.id.btnTuxiangBack;
      AppCompatRadioButton btnTuxiangBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTuxiangBack == null) {
        break missingId;
      }

      // The checkboxes are only reached after all seven buttons were found, so a missing checkbox
      // is reported only when no button is missing.
      id = R.id.cbBaiPingHengAuto;
      CheckBox cbBaiPingHengAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbBaiPingHengAuto == null) {
        break missingId;
      }

      id = R.id.cbBaoGuangAuto;
      CheckBox cbBaoGuangAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbBaoGuangAuto == null) {
        break missingId;
      }

      id = R.id.cbBaoheduAuto;
      CheckBox cbBaoheduAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbBaoheduAuto == null) {
        break missingId;
      }

      id = R.id.cbDuiBiAuto;
      CheckBox cbDuiBiAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbDuiBiAuto == null) {
        break missingId;
      }

      id = R.id.cbGanGuangAuto;
      CheckBox cbGanGuangAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbGanGuangAuto == null) {
        break missingId;
      }

      id = R.id.cbRuiHuaAuto;
      CheckBox cbRuiHuaAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbRuiHuaAuto == null) {
        break missingId;
      }

      id = R.id.isbBaiPingHeng;
      IndicatorSeekBar isbBaiPingHeng = ViewBindings.findChildViewById(rootView, id);
      if (isbBaiPingHeng == null) {
        break missingId;
      }

      id = R.id.isbBaoGuang;
      IndicatorSeekBar isbBaoGuang = ViewBindings.findChildViewById(rootView, id);
      if (isbBaoGuang == null) {
        break missingId;
      }

      id = R.id.isbBaohedu;
      IndicatorSeekBar isbBaohedu = ViewBindings.findChildViewById(rootView, id);
      if (isbBaohedu == null) {
        break missingId;
      }

      id = R.id.isbDuiBi;
      IndicatorSeekBar isbDuiBi = ViewBindings.findChildViewById(rootView, id);
      if (isbDuiBi == null) {
        break missingId;
      }

      id = R.id.isbGanGuang;
      IndicatorSeekBar isbGanGuang = ViewBindings.findChildViewById(rootView, id);
      if (isbGanGuang == null) {
        break missingId;
      }

      id = R.id.isbRuiHua;
      IndicatorSeekBar isbRuiHua = ViewBindings.findChildViewById(rootView, id);
      if (isbRuiHua == null) {
        break missingId;
      }

      id = R.id.rgLauoutFuncation;
      RadioGroup rgLauoutFuncation = ViewBindings.findChildViewById(rootView, id);
      if (rgLauoutFuncation == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast repeats the one on LayoutFun and
      // cannot fail at this point.
      return new LayoutGalvolixFunctionBinding((LinearLayoutCompat) rootView, LayoutFun,
          btnBaiPingHeng, btnBaoGuang, btnBaohedu, btnDuiBi, btnGanGuang, btnRuiHua, btnTuxiangBack,
          cbBaiPingHengAuto, cbBaoGuangAuto, cbBaoheduAuto, cbDuiBiAuto, cbGanGuangAuto,
          cbRuiHuaAuto, isbBaiPingHeng, isbBaoGuang, isbBaohedu, isbDuiBi, isbGanGuang, isbRuiHua,
          rgLauoutFuncation);
    }
    // id was last set to the child that came back null, so its resource name identifies exactly
    // that view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
