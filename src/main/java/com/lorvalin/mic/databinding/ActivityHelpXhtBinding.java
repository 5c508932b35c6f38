/*
 * Binds the activity_help_xht layout: a LinearLayout root holding the included title bar, five
 * question layouts lay_lens1 to lay_lens5 and their answer texts tv_lens1 to tv_lens5. The title
 * bar is kept as its own TitleBarBinding. Any absent ID makes bind throw, naming that ID.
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

public final class ActivityHelpXhtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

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
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  @NonNull
  public final TextView tvLens3;

  @NonNull
  public final TextView tvLens4;

  @NonNull
  public final TextView tvLens5;

  private ActivityHelpXhtBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull LinearLayout layLens1, @NonNull LinearLayout layLens2, @NonNull LinearLayout layLens3, @NonNull LinearLayout layLens4, @NonNull LinearLayout layLens5, @NonNull TextView tvLens1, @NonNull TextView tvLens2, @NonNull TextView tvLens3, @NonNull TextView tvLens4, @NonNull TextView tvLens5) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
    this.layLens4 = layLens4;
    this.layLens5 = layLens5;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
    this.tvLens3 = tvLens3;
    this.tvLens4 = tvLens4;
    this.tvLens5 = tvLens5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpXhtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpXhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_xht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpXhtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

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

      return new ActivityHelpXhtBinding((LinearLayout) rootView, binding_titleBar, layLens1, layLens2, layLens3, layLens4, layLens5, tvLens1, tvLens2, tvLens3, tvLens4, tvLens5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
