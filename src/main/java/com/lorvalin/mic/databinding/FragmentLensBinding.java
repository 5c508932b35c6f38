/*
 * Binds the fragment_lens layout (LinearLayout root with layLens1, layLens2, layLens3, layLens4, layLens5, layLens6, layLens7, layLens8, layLens9, layLens10, layLens11, layLens12, tvLens1, tvLens2, tvLens3, tvLens4, tvLens5, tvLens6, tvLens7, tvLens8, tvLens9, tvLens10, tvLens11, tvLens12).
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

public final class FragmentLensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLens1;

  @NonNull
  public final LinearLayout layLens2;

  @NonNull
  public final LinearLayout layLens3;

  @NonNull
  public final LinearLayout layLens4;

  @NonNull
  public final LinearLayout layLens5;

  @NonNull
  public final LinearLayout layLens6;

  @NonNull
  public final LinearLayout layLens7;

  @NonNull
  public final LinearLayout layLens8;

  @NonNull
  public final LinearLayout layLens9;

  @NonNull
  public final LinearLayout layLens10;

  @NonNull
  public final LinearLayout layLens11;

  @NonNull
  public final LinearLayout layLens12;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  @NonNull
  public final TextView tvLens3;

  @NonNull
  public final TextView tvLens4;

  @NonNull
  public final TextView tvLens5;

  @NonNull
  public final TextView tvLens6;

  @NonNull
  public final TextView tvLens7;

  @NonNull
  public final TextView tvLens8;

  @NonNull
  public final TextView tvLens9;

  @NonNull
  public final TextView tvLens10;

  @NonNull
  public final TextView tvLens11;

  @NonNull
  public final TextView tvLens12;

  private FragmentLensBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layLens1, @NonNull LinearLayout layLens2, @NonNull LinearLayout layLens3, @NonNull LinearLayout layLens4, @NonNull LinearLayout layLens5, @NonNull LinearLayout layLens6, @NonNull LinearLayout layLens7, @NonNull LinearLayout layLens8, @NonNull LinearLayout layLens9, @NonNull LinearLayout layLens10, @NonNull LinearLayout layLens11, @NonNull LinearLayout layLens12, @NonNull TextView tvLens1, @NonNull TextView tvLens2, @NonNull TextView tvLens3, @NonNull TextView tvLens4, @NonNull TextView tvLens5, @NonNull TextView tvLens6, @NonNull TextView tvLens7, @NonNull TextView tvLens8, @NonNull TextView tvLens9, @NonNull TextView tvLens10, @NonNull TextView tvLens11, @NonNull TextView tvLens12) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
    this.layLens4 = layLens4;
    this.layLens5 = layLens5;
    this.layLens6 = layLens6;
    this.layLens7 = layLens7;
    this.layLens8 = layLens8;
    this.layLens9 = layLens9;
    this.layLens10 = layLens10;
    this.layLens11 = layLens11;
    this.layLens12 = layLens12;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
    this.tvLens3 = tvLens3;
    this.tvLens4 = tvLens4;
    this.tvLens5 = tvLens5;
    this.tvLens6 = tvLens6;
    this.tvLens7 = tvLens7;
    this.tvLens8 = tvLens8;
    this.tvLens9 = tvLens9;
    this.tvLens10 = tvLens10;
    this.tvLens11 = tvLens11;
    this.tvLens12 = tvLens12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_lens1;
      LinearLayout layLens1 = ViewBindings.findChildViewById(rootView, id);
      if (layLens1 == null) {
        break missingId;
      }

      id = R.id.lay_lens2;
      LinearLayout layLens2 = ViewBindings.findChildViewById(rootView, id);
      if (layLens2 == null) {
        break missingId;
      }

      id = R.id.lay_lens3;
      LinearLayout layLens3 = ViewBindings.findChildViewById(rootView, id);
      if (layLens3 == null) {
        break missingId;
      }

      id = R.id.lay_lens4;
      LinearLayout layLens4 = ViewBindings.findChildViewById(rootView, id);
      if (layLens4 == null) {
        break missingId;
      }

      id = R.id.lay_lens5;
      LinearLayout layLens5 = ViewBindings.findChildViewById(rootView, id);
      if (layLens5 == null) {
        break missingId;
      }

      id = R.id.lay_lens6;
      LinearLayout layLens6 = ViewBindings.findChildViewById(rootView, id);
      if (layLens6 == null) {
        break missingId;
      }

      id = R.id.lay_lens7;
      LinearLayout layLens7 = ViewBindings.findChildViewById(rootView, id);
      if (layLens7 == null) {
        break missingId;
      }

      id = R.id.lay_lens8;
      LinearLayout layLens8 = ViewBindings.findChildViewById(rootView, id);
      if (layLens8 == null) {
        break missingId;
      }

      id = R.id.lay_lens9;
      LinearLayout layLens9 = ViewBindings.findChildViewById(rootView, id);
      if (layLens9 == null) {
        break missingId;
      }

      id = R.id.lay_lens10;
      LinearLayout layLens10 = ViewBindings.findChildViewById(rootView, id);
      if (layLens10 == null) {
        break missingId;
      }

      id = R.id.lay_lens11;
      LinearLayout layLens11 = ViewBindings.findChildViewById(rootView, id);
      if (layLens11 == null) {
        break missingId;
      }

      id = R.id.lay_lens12;
      LinearLayout layLens12 = ViewBindings.findChildViewById(rootView, id);
      if (layLens12 == null) {
        break missingId;
      }

      id = R.id.tv_lens1;
      TextView tvLens1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens1 == null) {
        break missingId;
      }

      id = R.id.tv_lens2;
      TextView tvLens2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens2 == null) {
        break missingId;
      }

      id = R.id.tv_lens3;
      TextView tvLens3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens3 == null) {
        break missingId;
      }

      id = R.id.tv_lens4;
      TextView tvLens4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens4 == null) {
        break missingId;
      }

      id = R.id.tv_lens5;
      TextView tvLens5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens5 == null) {
        break missingId;
      }

      id = R.id.tv_lens6;
      TextView tvLens6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens6 == null) {
        break missingId;
      }

      id = R.id.tv_lens7;
      TextView tvLens7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens7 == null) {
        break missingId;
      }

      id = R.id.tv_lens8;
      TextView tvLens8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens8 == null) {
        break missingId;
      }

      id = R.id.tv_lens9;
      TextView tvLens9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens9 == null) {
        break missingId;
      }

      id = R.id.tv_lens10;
      TextView tvLens10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens10 == null) {
        break missingId;
      }

      id = R.id.tv_lens11;
      TextView tvLens11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens11 == null) {
        break missingId;
      }

      id = R.id.tv_lens12;
      TextView tvLens12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens12 == null) {
        break missingId;
      }

      return new FragmentLensBinding((LinearLayout) rootView, layLens1, layLens2, layLens3, layLens4, layLens5, layLens6, layLens7, layLens8, layLens9, layLens10, layLens11, layLens12, tvLens1, tvLens2, tvLens3, tvLens4, tvLens5, tvLens6, tvLens7, tvLens8, tvLens9, tvLens10, tvLens11, tvLens12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
