/*
 * Inflates fragment_telescope_help and binds five numbered pairs of views under a root
 * LinearLayout: LinearLayout holders lay_lens1 to lay_lens5 and TextViews tv_lens1 to tv_lens5.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * defer to bind. bind checks all ten ids in one fixed order, holders first and text views after.
 * Only when all ten are present does it call the private constructor, so every public field of a
 * returned binding is non-null.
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

public final class FragmentTelescopeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holders are LinearLayout here. A layout that declares lay_lens1 as another view type makes
   * bind fail with ClassCastException at the assignment rather than with the missing-view message.
   */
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

  /**
   * Takes views already verified by bind and does no checks of its own.
   */
  private FragmentTelescopeHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLens1, @NonNull LinearLayout layLens2, @NonNull LinearLayout layLens3,
      @NonNull LinearLayout layLens4, @NonNull LinearLayout layLens5, @NonNull TextView tvLens1,
      @NonNull TextView tvLens2, @NonNull TextView tvLens3, @NonNull TextView tvLens4,
      @NonNull TextView tvLens5) {
    this.rootView = rootView;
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
    // Returns the view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentTelescopeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelescopeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps parent-derived layout params while returning
    // the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_telescope_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelescopeHelpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Order decides the message. With lay_lens4 and tv_lens2 both missing, the fourth check breaks
    // first, so only lay_lens4 is named and tv_lens2 is never searched.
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

      // Argument order matches the constructor's parameter list: holders, then text views, each
      // numbered 1 to 5.
      return new FragmentTelescopeHelpBinding((LinearLayout) rootView, layLens1, layLens2, layLens3,
          layLens4, layLens5, tvLens1, tvLens2, tvLens3, tvLens4, tvLens5);
    }
    // id names the failed lookup; getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
