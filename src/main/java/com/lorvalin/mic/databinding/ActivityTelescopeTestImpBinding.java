/*
 * Binds the views of the activity_telescope_test_imp layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each required child by id and builds the binding only when all twenty-one are
 * present; otherwise it throws. The fields are final, so one binding stays tied to the one view
 * tree it was built from, and getRoot returns that tree's RelativeLayout top.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the private
 * constructor leaves bind as the only way to build an instance.
 */
public final class ActivityTelescopeTestImpBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; bind casts the given root to RelativeLayout, so a root of
   * another type fails there before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind throws before the constructor
   * runs if any lookup returns null.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivLight0;

  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final TextView ivResolution0;

  @NonNull
  public final TextView ivResolution1;

  @NonNull
  public final TextView ivResolution2;

  @NonNull
  public final LinearLayoutCompat layoutFbl;

  @NonNull
  public final LinearLayoutCompat layoutLight;

  @NonNull
  public final RelativeLayout layoutTermsTitle;

  @NonNull
  public final RelativeLayout rlQuwu;

  @NonNull
  public final SwitchCompat sbDemister;

  @NonNull
  public final SwitchCompat sbResolution;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFenBianLv;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTextImp;

  @NonNull
  public final TextView tvqingxidu;

  @NonNull
  public final TextView tvquwu;

  /**
   * Only stores the references; all checking happens in bind, which passes them in the same order
   * as the fields are declared.
   */
  private ActivityTelescopeTestImpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivLight0, @NonNull ImageView ivLight1, @NonNull ImageView ivLight2,
      @NonNull TextView ivResolution0, @NonNull TextView ivResolution1,
      @NonNull TextView ivResolution2, @NonNull LinearLayoutCompat layoutFbl,
      @NonNull LinearLayoutCompat layoutLight, @NonNull RelativeLayout layoutTermsTitle,
      @NonNull RelativeLayout rlQuwu, @NonNull SwitchCompat sbDemister,
      @NonNull SwitchCompat sbResolution, @NonNull ImageView titleBarBackIv,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDate,
      @NonNull TextView tvFenBianLv, @NonNull TextView tvLight, @NonNull TextView tvTextImp,
      @NonNull TextView tvqingxidu, @NonNull TextView tvquwu) {
    this.rootView = rootView;
    this.img = img;
    this.ivLight0 = ivLight0;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.ivResolution0 = ivResolution0;
    this.ivResolution1 = ivResolution1;
    this.ivResolution2 = ivResolution2;
    this.layoutFbl = layoutFbl;
    this.layoutLight = layoutLight;
    this.layoutTermsTitle = layoutTermsTitle;
    this.rlQuwu = rlQuwu;
    this.sbDemister = sbDemister;
    this.sbResolution = sbResolution;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvDate = tvDate;
    this.tvFenBianLv = tvFenBianLv;
    this.tvLight = tvLight;
    this.tvTextImp = tvTextImp;
    this.tvqingxidu = tvqingxidu;
    this.tvquwu = tvquwu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelescopeTestImpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelescopeTestImpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when told to attach. Adding the view by hand keeps root
    // pointing at the inflated tree, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_telescope_test_imp, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelescopeTestImpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup break out to the throw below; the return inside is
    // reached only when every id was found. id always holds the id last tried. For example, if
    // iv_light1 and tv_date were both absent, the message would name iv_light1 only, since the
    // search stops at the first gap.
    missingId: {
      id = R.id.img;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is assigned straight to the declared type, so a view of another class under
      // the same id would fail with a ClassCastException.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_light0;
      ImageView ivLight0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight0 == null) {
        break missingId;
      }

      id = R.id.iv_light1;
      ImageView ivLight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight1 == null) {
        break missingId;
      }

      id = R.id.iv_light2;
      ImageView ivLight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight2 == null) {
        break missingId;
      }

      id = R.id.iv_resolution0;
      TextView ivResolution0 = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution0 == null) {
        break missingId;
      }

      id = R.id.iv_resolution1;
      TextView ivResolution1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution1 == null) {
        break missingId;
      }

      id = R.id.iv_resolution2;
      TextView ivResolution2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution2 == null) {
        break missingId;
      }

      id = R.id.layout_fbl;
      LinearLayoutCompat layoutFbl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFbl == null) {
        break missingId;
      }

      id = R.id.layout_light;
      LinearLayoutCompat layoutLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLight == null) {
        break missingId;
      }

      id = R.id.layout_terms_title;
      RelativeLayout layoutTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.rl_quwu;
      RelativeLayout rlQuwu = ViewBindings.findChildViewById(rootView, id);
      if (rlQuwu == null) {
        break missingId;
      }

      id = R.id.sb_demister;
      SwitchCompat sbDemister = ViewBindings.findChildViewById(rootView, id);
      if (sbDemister == null) {
        break missingId;
      }

      id = R.id.sb_resolution;
      SwitchCompat sbResolution = ViewBindings.findChildViewById(rootView, id);
      if (sbResolution == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fen_bian_lv;
      TextView tvFenBianLv = ViewBindings.findChildViewById(rootView, id);
      if (tvFenBianLv == null) {
        break missingId;
      }

      id = R.id.tv_Light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_text_imp;
      TextView tvTextImp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextImp == null) {
        break missingId;
      }

      id = R.id.tv_qingxidu;
      TextView tvqingxidu = ViewBindings.findChildViewById(rootView, id);
      if (tvqingxidu == null) {
        break missingId;
      }

      id = R.id.tv_quwu;
      TextView tvquwu = ViewBindings.findChildViewById(rootView, id);
      if (tvquwu == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's top element is one; bind does not
      // check this beforehand.
      return new ActivityTelescopeTestImpBinding((RelativeLayout) rootView, img, ivLight0, ivLight1,
          ivLight2, ivResolution0, ivResolution1, ivResolution2, layoutFbl, layoutLight,
          layoutTermsTitle, rlQuwu, sbDemister, sbResolution, titleBarBackIv, titleBarStatusBarView,
          tvDate, tvFenBianLv, tvLight, tvTextImp, tvqingxidu, tvquwu);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // something like id/tv_quwu rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup failure surfaces here as an unchecked NullPointerException, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
