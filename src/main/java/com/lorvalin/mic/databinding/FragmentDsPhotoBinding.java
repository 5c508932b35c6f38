/*
 * Binds the fragment_ds_photo layout: a RelativeLayout root holding a RecyclerView, a
 * RelativeLayout at layout_setting and five TextViews at iv_del, iv_download, tv_select,
 * tv_select_all and tv_select_num. inflate builds the tree and passes it to bind, which looks up
 * each id and constructs the binding only when all seven are present. Otherwise it throws with the
 * missing id's name.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentDsPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields are final and filled once from bind's lookups, so none is null on an instance
   * that bind returned.
   */
  @NonNull
  public final TextView ivDel;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final RelativeLayout layoutSetting;

  /**
   * The list view at id rv. bind assigns it to a RecyclerView variable, so the layout must declare
   * that type at this id.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  private FragmentDsPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDel,
      @NonNull TextView ivDownload, @NonNull RelativeLayout layoutSetting, @NonNull RecyclerView rv,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivDownload = ivDownload;
    this.layoutSetting = layoutSetting;
    this.rv = rv;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout parameters,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ds_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_del first and tv_select_num last; the first id that is not found is the one
   * reported.
   */
  @NonNull
  public static FragmentDsPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_del;
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentDsPhotoBinding((RelativeLayout) rootView, ivDel, ivDownload, layoutSetting,
          rv, tvSelect, tvSelectAll, tvSelectNum);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
