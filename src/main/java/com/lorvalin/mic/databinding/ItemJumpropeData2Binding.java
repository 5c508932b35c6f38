/*
 * Holds typed references to the nine TextViews of the item_jumprope_data_2 layout, whose root is a
 * RelativeLayout, so callers can set their text without looking views up again. Both inflate
 * overloads end in bind. bind looks up each required ID in a fixed order. If every view is found
 * it builds the binding through the private constructor; otherwise it throws, naming the first ID
 * it could not find. The instance keeps no other state: every field is final and set once.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemJumpropeData2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the passed view to RelativeLayout only
   * after all nine lookups succeed, so a root of another type fails at that point with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvJiLuTime;

  @NonNull
  public final TextView tvJiluNum;

  @NonNull
  public final TextView tvMinRecord;

  @NonNull
  public final TextView tvNumRecord;

  @NonNull
  public final TextView tvPingJun;

  @NonNull
  public final TextView tvReLiang;

  @NonNull
  public final TextView tvYunDong;

  @NonNull
  public final TextView tvZhongDuan;

  @NonNull
  public final TextView tvZuiDuo;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemJumpropeData2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvJiLuTime,
      @NonNull TextView tvJiluNum, @NonNull TextView tvMinRecord, @NonNull TextView tvNumRecord,
      @NonNull TextView tvPingJun, @NonNull TextView tvReLiang, @NonNull TextView tvYunDong,
      @NonNull TextView tvZhongDuan, @NonNull TextView tvZuiDuo) {
    this.rootView = rootView;
    this.tvJiLuTime = tvJiLuTime;
    this.tvJiluNum = tvJiluNum;
    this.tvMinRecord = tvMinRecord;
    this.tvNumRecord = tvNumRecord;
    this.tvPingJun = tvPingJun;
    this.tvReLiang = tvReLiang;
    this.tvYunDong = tvYunDong;
    this.tvZhongDuan = tvZhongDuan;
    this.tvZuiDuo = tvZuiDuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; only the
   * three-argument form can give it those.
   */
  @NonNull
  public static ItemJumpropeData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpropeData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attachment is always false here and done separately below, so the inflater returns the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_jumprope_data_2, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as all nine IDs sit below the root.
   */
  @NonNull
  public static ItemJumpropeData2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // Any failed lookup breaks straight to the error code after this block, so reaching the return
    // means every view was found.
    missingId: {
      id = R.id.tv_ji_lu_time;
      // findChildViewById searches the root's descendants but never matches the root itself.
      TextView tvJiLuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLuTime == null) {
        break missingId;
      }

      id = R.id.tv_jilu_num;
      TextView tvJiluNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJiluNum == null) {
        break missingId;
      }

      id = R.id.tv_min_record;
      TextView tvMinRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRecord == null) {
        break missingId;
      }

      id = R.id.tv_num_record;
      TextView tvNumRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRecord == null) {
        break missingId;
      }

      id = R.id.tv_pingJun;
      TextView tvPingJun = ViewBindings.findChildViewById(rootView, id);
      if (tvPingJun == null) {
        break missingId;
      }

      id = R.id.tv_reLiang;
      TextView tvReLiang = ViewBindings.findChildViewById(rootView, id);
      if (tvReLiang == null) {
        break missingId;
      }

      id = R.id.tv_yun_dong;
      TextView tvYunDong = ViewBindings.findChildViewById(rootView, id);
      if (tvYunDong == null) {
        break missingId;
      }

      id = R.id.tv_zhong_duan;
      TextView tvZhongDuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongDuan == null) {
        break missingId;
      }

      id = R.id.tv_zuiDuo;
      TextView tvZuiDuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuiDuo == null) {
        break missingId;
      }

      return new ItemJumpropeData2Binding((RelativeLayout) rootView, tvJiLuTime, tvJiluNum,
          tvMinRecord, tvNumRecord, tvPingJun, tvReLiang, tvYunDong, tvZhongDuan, tvZuiDuo);
    }
    // For example, if tv_min_record is absent, id still holds R.id.tv_min_record and
    // getResourceName yields a package:id/tv_min_record name for the message. The two IDs before
    // it were found, and the six after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
