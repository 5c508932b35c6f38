/*
 * Wraps one inflated activity_jumprope_info layout in an object whose public final fields hold its
 * nineteen child views beside the RelativeLayout root, so callers reach each view directly instead
 * of searching by id. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up every view in a fixed order and either builds the binding
 * with all of them or throws, naming the first id it could not find. The object holds view
 * references only and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityJumpropeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvJiLuTime;

  @NonNull
  public final TextView tvJiluNum;

  @NonNull
  public final TextView tvJumpMode;

  @NonNull
  public final TextView tvMinRecord;

  @NonNull
  public final TextView tvPingJun;

  @NonNull
  public final TextView tvReLiang;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYunDong;

  @NonNull
  public final TextView tvZhongDuan;

  @NonNull
  public final TextView tvZuiDuo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only way in, which is what keeps every field non-null as
   * annotated.
   */
  private ActivityJumpropeInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutItem,
      @NonNull RelativeLayout layoutTitle, @NonNull StatusBarView titleBarStatusBarView,
      @NonNull TextView tvJiLuTime, @NonNull TextView tvJiluNum, @NonNull TextView tvJumpMode,
      @NonNull TextView tvMinRecord, @NonNull TextView tvPingJun, @NonNull TextView tvReLiang,
      @NonNull TextView tvShare, @NonNull TextView tvUser, @NonNull TextView tvYunDong,
      @NonNull TextView tvZhongDuan, @NonNull TextView tvZuiDuo, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.img = img;
    this.ivBack = ivBack;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvJiLuTime = tvJiLuTime;
    this.tvJiluNum = tvJiluNum;
    this.tvJumpMode = tvJumpMode;
    this.tvMinRecord = tvMinRecord;
    this.tvPingJun = tvPingJun;
    this.tvReLiang = tvReLiang;
    this.tvShare = tvShare;
    this.tvUser = tvUser;
    this.tvYunDong = tvYunDong;
    this.tvZhongDuan = tvZhongDuan;
    this.tvZuiDuo = tvZuiDuo;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, the one that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityJumpropeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere,
    // so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpropeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root itself. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_jumprope_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpropeInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a failed lookup leaves it set to that view's id,
    // which the error path below reads.
    int id;
    // Each break jumps past the return to the error path, so that path runs only when some view is
    // missing.
    missingId: {
      id = R.id.img;
      // Searches beneath rootView for the id and returns null if nothing matches. If a view with
      // this id exists but is not an ImageView, the assignment throws ClassCastException instead.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tvJiLuTime;
      TextView tvJiLuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLuTime == null) {
        break missingId;
      }

      id = R.id.tvJiluNum;
      TextView tvJiluNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJiluNum == null) {
        break missingId;
      }

      id = R.id.tv_jumpMode;
      TextView tvJumpMode = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpMode == null) {
        break missingId;
      }

      id = R.id.tvMinRecord;
      TextView tvMinRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRecord == null) {
        break missingId;
      }

      id = R.id.tvPingJun;
      TextView tvPingJun = ViewBindings.findChildViewById(rootView, id);
      if (tvPingJun == null) {
        break missingId;
      }

      id = R.id.tvReLiang;
      TextView tvReLiang = ViewBindings.findChildViewById(rootView, id);
      if (tvReLiang == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvYunDong;
      TextView tvYunDong = ViewBindings.findChildViewById(rootView, id);
      if (tvYunDong == null) {
        break missingId;
      }

      id = R.id.tvZhongDuan;
      TextView tvZhongDuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongDuan == null) {
        break missingId;
      }

      id = R.id.tvZuiDuo;
      TextView tvZuiDuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuiDuo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Cast succeeds only if the layout's root is a RelativeLayout; otherwise ClassCastException
      // follows even with every child found.
      return new ActivityJumpropeInfoBinding((RelativeLayout) rootView, img, ivBack, layoutItem,
          layoutTitle, titleBarStatusBarView, tvJiLuTime, tvJiluNum, tvJumpMode, tvMinRecord,
          tvPingJun, tvReLiang, tvShare, tvUser, tvYunDong, tvZhongDuan, tvZuiDuo, view1, view2,
          view3);
    }
    // Example: a layout that has img through tvReLiang but lacks tvShare breaks with id equal to
    // R.id.tvShare. The exception then carries that id's full resource name, and the later views
    // from tvUser to view3 are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
