/*
 * Binds the activity_picture_wyj layout: a LinearLayout root with twenty-two required child views
 * of several types. These include a PhotoViewPager, a separate PhotoView, two RelativeLayouts and
 * a StatusBarView. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child by id, stops at the first one missing, and only then builds the binding through the
 * private constructor. Because every view is required, a layout lacking any of these ids makes
 * bind throw at runtime instead of yielding a partly filled binding.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.telescope.adapter.album.PhotoViewPager;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPictureWyjBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot. The cast in bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final ImageView ivQumohu;

  @NonNull
  public final ImageView ivQuwu;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layQumohu;

  @NonNull
  public final LinearLayout layQuwu;

  @NonNull
  public final LinearLayout layShare;

  /**
   * A PhotoView distinct from the photoView pager. bind requires both and looks up photo_deal
   * first, so if both are absent the error names photo_deal.
   */
  @NonNull
  public final PhotoView photoDeal;

  @NonNull
  public final PhotoViewPager photoView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSave;

  /**
   * The view at title_bar_status_bar_view must be a StatusBarView or subclass. Otherwise the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNUm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQumohu;

  @NonNull
  public final TextView tvQuwu;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and reached only from bind, once all twenty-two views are non-null. The parameters
   * mirror the field order, and bind passes them positionally. Reordering same-typed parameters,
   * such as the seven TextViews, would compile but bind the wrong views.
   */
  private ActivityPictureWyjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCha, @NonNull ImageView ivGou, @NonNull ImageView ivQumohu,
      @NonNull ImageView ivQuwu, @NonNull LinearLayout layDelete, @NonNull LinearLayout layMore,
      @NonNull LinearLayout layQumohu, @NonNull LinearLayout layQuwu,
      @NonNull LinearLayout layShare, @NonNull PhotoView photoDeal, @NonNull PhotoViewPager photoView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSave,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvDate,
      @NonNull TextView tvDownload, @NonNull TextView tvNUm, @NonNull TextView tvName,
      @NonNull TextView tvQumohu, @NonNull TextView tvQuwu, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCha = ivCha;
    this.ivGou = ivGou;
    this.ivQumohu = ivQumohu;
    this.ivQuwu = ivQuwu;
    this.layDelete = layDelete;
    this.layMore = layMore;
    this.layQumohu = layQumohu;
    this.layQuwu = layQuwu;
    this.layShare = layShare;
    this.photoDeal = photoDeal;
    this.photoView = photoView;
    this.rlBack = rlBack;
    this.rlSave = rlSave;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvDate = tvDate;
    this.tvDownload = tvDownload;
    this.tvNUm = tvNUm;
    this.tvName = tvName;
    this.tvQumohu = tvQumohu;
    this.tvQuwu = tvQuwu;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityPictureWyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout parameters, with attach false. Attaching
   * happens afterwards through addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPictureWyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_wyj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureWyjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // For example, if iv_back, iv_cha, iv_gou and iv_qumohu are present but iv_quwu is not, id
    // becomes iv_quwu and the break skips the constructor. The exception then reports iv_quwu even
    // if later views are also missing.
    missingId: {
      id = R.id.iv_back;
      // The generic lookup returns whatever View type this local declares. A view with this id but
      // a different class throws ClassCastException here instead of producing null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.iv_qumohu;
      ImageView ivQumohu = ViewBindings.findChildViewById(rootView, id);
      if (ivQumohu == null) {
        break missingId;
      }

      id = R.id.iv_quwu;
      ImageView ivQuwu = ViewBindings.findChildViewById(rootView, id);
      if (ivQuwu == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_qumohu;
      LinearLayout layQumohu = ViewBindings.findChildViewById(rootView, id);
      if (layQumohu == null) {
        break missingId;
      }

      id = R.id.lay_quwu;
      LinearLayout layQuwu = ViewBindings.findChildViewById(rootView, id);
      if (layQuwu == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.photo_deal;
      PhotoView photoDeal = ViewBindings.findChildViewById(rootView, id);
      if (photoDeal == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoViewPager photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_nUm;
      TextView tvNUm = ViewBindings.findChildViewById(rootView, id);
      if (tvNUm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qumohu;
      TextView tvQumohu = ViewBindings.findChildViewById(rootView, id);
      if (tvQumohu == null) {
        break missingId;
      }

      id = R.id.tv_quwu;
      TextView tvQuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuwu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null. They
      // are listed in the constructor's parameter order.
      return new ActivityPictureWyjBinding((LinearLayout) rootView, ivBack, ivCha, ivGou, ivQumohu,
          ivQuwu, layDelete, layMore, layQumohu, layQuwu, layShare, photoDeal, photoView, rlBack,
          rlSave, titleBarStatusBarView, tvDate, tvDownload, tvNUm, tvName, tvQumohu, tvQuwu,
          tvTime);
    }
    // getResourceName turns the id recorded before the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
