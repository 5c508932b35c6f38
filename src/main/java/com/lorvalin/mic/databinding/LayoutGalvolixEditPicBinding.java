/*
 * Wraps the view tree inflated from layout_galvolix_edit_pic and exposes its root plus
 * fourteen child views as final fields, so callers reach each ImageView, IndicatorSeekBar and
 * inner LinearLayoutCompat without repeated lookups. Both inflate overloads inflate the layout,
 * may attach it to a parent, and pass the root to bind. bind is the only path to the private
 * constructor. It looks up every required child and throws if any is absent, so a binding that
 * exists never holds a null view.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutGalvolixEditPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, not a child: bind casts the root itself into this field, so
   * getRoot() and LayoutAI always refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat LayoutAI;

  @NonNull
  public final ImageView btnBaiPingHeng;

  @NonNull
  public final ImageView btnBaoGuang;

  @NonNull
  public final ImageView btnDuiBi;

  @NonNull
  public final ImageView btnGanGuang;

  @NonNull
  public final ImageView btnQuWu;

  @NonNull
  public final ImageView btnRuiHua;

  @NonNull
  public final ImageView btnSeCai;

  @NonNull
  public final ImageView btnbaohedu;

  @NonNull
  public final IndicatorSeekBar isbBaiPingHeng;

  @NonNull
  public final IndicatorSeekBar isbBaoGuang;

  @NonNull
  public final IndicatorSeekBar isbDuiBi;

  @NonNull
  public final IndicatorSeekBar isbGanGuang;

  @NonNull
  public final IndicatorSeekBar isbRuiHua;

  /**
   * Unlike LayoutAI, this one is looked up by id below the root, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rgLauoutAI;

  /**
   * Private so that bind is the only way to build a binding; it stores the views exactly as given
   * and checks nothing itself.
   */
  private LayoutGalvolixEditPicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat LayoutAI, @NonNull ImageView btnBaiPingHeng,
      @NonNull ImageView btnBaoGuang, @NonNull ImageView btnDuiBi, @NonNull ImageView btnGanGuang,
      @NonNull ImageView btnQuWu, @NonNull ImageView btnRuiHua, @NonNull ImageView btnSeCai,
      @NonNull ImageView btnbaohedu, @NonNull IndicatorSeekBar isbBaiPingHeng,
      @NonNull IndicatorSeekBar isbBaoGuang, @NonNull IndicatorSeekBar isbDuiBi,
      @NonNull IndicatorSeekBar isbGanGuang, @NonNull IndicatorSeekBar isbRuiHua,
      @NonNull LinearLayoutCompat rgLauoutAI) {
    this.rootView = rootView;
    this.LayoutAI = LayoutAI;
    this.btnBaiPingHeng = btnBaiPingHeng;
    this.btnBaoGuang = btnBaoGuang;
    this.btnDuiBi = btnDuiBi;
    this.btnGanGuang = btnGanGuang;
    this.btnQuWu = btnQuWu;
    this.btnRuiHua = btnRuiHua;
    this.btnSeCai = btnSeCai;
    this.btnbaohedu = btnbaohedu;
    this.isbBaiPingHeng = isbBaiPingHeng;
    this.isbBaoGuang = isbBaoGuang;
    this.isbDuiBi = isbDuiBi;
    this.isbGanGuang = isbGanGuang;
    this.isbRuiHua = isbRuiHua;
    this.rgLauoutAI = rgLauoutAI;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalvolixEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalvolixEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attachToRoot stays false so the call returns the layout's own root for bind. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_galvolix_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalvolixEditPicBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayoutCompat, before any child
      // is checked.
      LinearLayoutCompat LayoutAI = (LinearLayoutCompat) rootView;

      // Children are checked in this fixed order and the first one absent ends the search, so the
      // error names only that id; for example, a layout lacking both btnDuiBi and isbRuiHua
      // reports btnDuiBi.
      id = R.id.btnBaiPingHeng;
      ImageView btnBaiPingHeng = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiPingHeng == null) {
        break missingId;
      }

      id = R.id.btnBaoGuang;
      ImageView btnBaoGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnBaoGuang == null) {
        break missingId;
      }

      id = R.id.btnDuiBi;
      ImageView btnDuiBi = ViewBindings.findChildViewById(rootView, id);
      if (btnDuiBi == null) {
        break missingId;
      }

      id = R.id.btnGanGuang;
      ImageView btnGanGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnGanGuang == null) {
        break missingId;
      }

      id = R.id.btnQuWu;
      ImageView btnQuWu = ViewBindings.findChildViewById(rootView, id);
      if (btnQuWu == null) {
        break missingId;
      }

      id = R.id.btnRuiHua;
      ImageView btnRuiHua = ViewBindings.findChildViewById(rootView, id);
      if (btnRuiHua == null) {
        break missingId;
      }

      id = R.id.btnSeCai;
      ImageView btnSeCai = ViewBindings.findChildViewById(rootView, id);
      if (btnSeCai == null) {
        break missingId;
      }

      id = R.id.btnbaohedu;
      ImageView btnbaohedu = ViewBindings.findChildViewById(rootView, id);
      if (btnbaohedu == null) {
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

      id = R.id.rgLauoutAI;
      LinearLayoutCompat rgLauoutAI = ViewBindings.findChildViewById(rootView, id);
      if (rgLauoutAI == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the second cast of rootView
      // cannot fail here because the first one already succeeded.
      return new LayoutGalvolixEditPicBinding((LinearLayoutCompat) rootView, LayoutAI,
          btnBaiPingHeng, btnBaoGuang, btnDuiBi, btnGanGuang, btnQuWu, btnRuiHua, btnSeCai,
          btnbaohedu, isbBaiPingHeng, isbBaoGuang, isbDuiBi, isbGanGuang, isbRuiHua, rgLauoutAI);
    }
    // id still holds the last value set before the break, which is the missing child, and is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
