/*
 * Binds the fragment_jumprope_item2 layout, a RelativeLayout with three ImageViews and a TextView,
 * to public final fields. Both inflate overloads finish in bind. bind finds every child by id
 * before it calls the private constructor, and it throws as soon as one is missing. Holders of the
 * binding can therefore read the four views directly.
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

import com.lorvalin.mic.R;

public final class FragmentJumpropeItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvNum;

  private FragmentJumpropeItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull ImageView ivStart, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ivStart = ivStart;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params without adding the view;
    // the manual addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jumprope_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeItem2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks follow declaration order, and the first null one wins. If only iv_jian were
      // missing, id would hold R.id.iv_jian when the block is left, and the message would name it.
      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      // A match whose type is not TextView throws ClassCastException from the generic lookup
      // instead of being reported as missing.
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all four children are found; a root that is not a RelativeLayout fails
      // this cast.
      return new FragmentJumpropeItem2Binding((RelativeLayout) rootView, ivJia, ivJian, ivStart,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
