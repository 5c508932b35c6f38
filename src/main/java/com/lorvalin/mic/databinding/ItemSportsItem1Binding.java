/*
 * Binds the item_sports_item_1 layout: a RelativeLayout root and eight required text views, among
 * them ShiChang, XiaoHao, jrts, line and tv_num. inflate builds the tree, attaches it only on
 * request, and then calls bind. bind searches the eight children in a fixed order and constructs
 * the binding only after all are found, so every public field is non-null. The first absent child
 * ends binding with a NullPointerException naming its ID.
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

public final class ItemSportsItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ShiChang;

  @NonNull
  public final TextView XiaoHao;

  @NonNull
  public final TextView jrts;

  /**
   * line is typed as a TextView, so the view with ID line in the layout must be a TextView for
   * callers to use it safely.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvJrcs;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShiChang;

  @NonNull
  public final TextView tvXiaoHao;

  /**
   * The constructor is private and only reached from bind, after all eight lookups have succeeded.
   */
  private ItemSportsItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView ShiChang,
      @NonNull TextView XiaoHao, @NonNull TextView jrts, @NonNull TextView line,
      @NonNull TextView tvJrcs, @NonNull TextView tvNum, @NonNull TextView tvShiChang,
      @NonNull TextView tvXiaoHao) {
    this.rootView = rootView;
    this.ShiChang = ShiChang;
    this.XiaoHao = XiaoHao;
    this.jrts = jrts;
    this.line = line;
    this.tvJrcs = tvJrcs;
    this.tvNum = tvNum;
    this.tvShiChang = tvShiChang;
    this.tvXiaoHao = tvXiaoHao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The flag below decides whether it is added to the
    // parent before binding.
    View root = inflater.inflate(R.layout.item_sports_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsItem1Binding bind(@NonNull View rootView) {
    int id;
    // The search order is ShiChang, XiaoHao, jrts, line, tv_jrcs, tv_num, tvShiChang, tvXiaoHao.
    // For example, with only tv_num missing, the first four lookups succeed, id holds R.id.tv_num
    // at the break, and the last two are never searched.
    missingId: {
      id = R.id.ShiChang;
      TextView ShiChang = ViewBindings.findChildViewById(rootView, id);
      if (ShiChang == null) {
        break missingId;
      }

      id = R.id.XiaoHao;
      TextView XiaoHao = ViewBindings.findChildViewById(rootView, id);
      if (XiaoHao == null) {
        break missingId;
      }

      id = R.id.jrts;
      TextView jrts = ViewBindings.findChildViewById(rootView, id);
      if (jrts == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_jrcs;
      TextView tvJrcs = ViewBindings.findChildViewById(rootView, id);
      if (tvJrcs == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShiChang;
      TextView tvShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChang == null) {
        break missingId;
      }

      id = R.id.tvXiaoHao;
      TextView tvXiaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoHao == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ItemSportsItem1Binding((RelativeLayout) rootView, ShiChang, XiaoHao, jrts, line,
          tvJrcs, tvNum, tvShiChang, tvXiaoHao);
    }
    // Reached only through a break, so the message always names the first required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
