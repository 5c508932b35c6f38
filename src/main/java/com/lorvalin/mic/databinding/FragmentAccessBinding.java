/*
 * Inflates or wraps the fragment_access layout and holds its LinearLayout root plus lay_lens1,
 * also a LinearLayout, and the TextView tv_lens1. The inflate overloads create the view tree, and
 * bind resolves both children in order. bind either returns a fully populated binding or throws
 * naming the first missing id.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLens1;

  @NonNull
  public final TextView tvLens1;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentAccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layLens1,
      @NonNull TextView tvLens1) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.tvLens1 = tvLens1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is the layout's and not parent. Attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.lay_lens1;
      LinearLayout layLens1 = ViewBindings.findChildViewById(rootView, id);
      if (layLens1 == null) {
        break missingId;
      }

      // If lay_lens1 was found but this lookup fails, id now equals R.id.tv_lens1, and that name
      // is what the exception reports.
      id = R.id.tv_lens1;
      TextView tvLens1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens1 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of fragment_access.
      return new FragmentAccessBinding((LinearLayout) rootView, layLens1, tvLens1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
