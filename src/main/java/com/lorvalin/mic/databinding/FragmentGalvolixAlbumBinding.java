/*
 * Inflates or wraps the fragment_galvolix_album layout and binds seven children under its
 * RelativeLayout root: two ImageViews, a nested RelativeLayout, a RecyclerView and three
 * TextViews. The inflate overloads produce the view tree and always hand its root to bind. bind
 * looks up each id in a fixed order and stops at the first miss. A returned binding therefore has
 * every public field non-null. The only state is the final fields, set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentGalvolixAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private, and called only after all seven lookups succeed; argument order must match the field
   * assignments below.
   */
  private FragmentGalvolixAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivDownload,
      @NonNull RelativeLayout layoutSetting, @NonNull RecyclerView rv,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectNum) {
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
  public static FragmentGalvolixAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalvolixAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which
    // bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_galvolix_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalvolixAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      // Lookups run in the order iv_del, iv_download, layout_setting, rv, tv_select, tv_selectAll,
      // tv_selectNum, and this order decides which id an error names.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.rv;
      // The inferred RecyclerView type means a view with this id of another class throws
      // ClassCastException instead of being treated as missing.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // If both tv_selectAll and tv_selectNum are absent, the break at tv_selectAll ends the block
      // first, so only tv_selectAll is reported.
      id = R.id.tv_selectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Casting the root requires fragment_galvolix_album to have a RelativeLayout at its
      // top.
      return new FragmentGalvolixAlbumBinding((RelativeLayout) rootView, ivDel, ivDownload,
          layoutSetting, rv, tvSelect, tvSelectAll, tvSelectNum);
    }
    // id holds whichever lookup failed last; getResourceName turns it into package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
