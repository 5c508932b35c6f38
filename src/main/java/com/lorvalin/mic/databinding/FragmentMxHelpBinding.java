/*
 * Inflates the fragment_mx_help layout and resolves twelve views inside it by id into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads lead into bind,
 * the only place instances are built. bind looks up four RelativeLayout holders and eight
 * TextViews in a fixed order. It then either passes all of them to the private constructor or
 * throws, naming the first id it could not find. The root must be a LinearLayout, since bind casts
 * it.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentMxHelpBinding implements ViewBinding {
  /**
   * The layout's top view as handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * RelativeLayout holders for ids lay_lens1 to lay_lens4. Like every public view field here they
   * are never null, because only bind constructs this class and it throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final RelativeLayout layLens1;

  @NonNull
  public final RelativeLayout layLens2;

  @NonNull
  public final RelativeLayout layLens3;

  @NonNull
  public final RelativeLayout layLens4;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  @NonNull
  public final TextView tvLens3;

  @NonNull
  public final TextView tvLens4;

  private FragmentMxHelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layLens1,
      @NonNull RelativeLayout layLens2, @NonNull RelativeLayout layLens3,
      @NonNull RelativeLayout layLens4, @NonNull TextView question1, @NonNull TextView question2,
      @NonNull TextView question3, @NonNull TextView question4, @NonNull TextView tvLens1,
      @NonNull TextView tvLens2, @NonNull TextView tvLens3, @NonNull TextView tvLens4) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
    this.layLens4 = layLens4;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
    this.tvLens3 = tvLens3;
    this.tvLens4 = tvLens4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMxHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. When attachToParent is true the view is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mx_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMxHelpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // If lay_lens1 and lay_lens2 resolve but lay_lens3 does not, id still holds R.id.lay_lens3
    // when the break skips the return. The error then names that id, and the lookups after it
    // never run.
    missingId: {
      id = R.id.lay_lens1;
      RelativeLayout layLens1 = ViewBindings.findChildViewById(rootView, id);
      if (layLens1 == null) {
        break missingId;
      }

      id = R.id.lay_lens2;
      RelativeLayout layLens2 = ViewBindings.findChildViewById(rootView, id);
      if (layLens2 == null) {
        break missingId;
      }

      id = R.id.lay_lens3;
      RelativeLayout layLens3 = ViewBindings.findChildViewById(rootView, id);
      if (layLens3 == null) {
        break missingId;
      }

      id = R.id.lay_lens4;
      RelativeLayout layLens4 = ViewBindings.findChildViewById(rootView, id);
      if (layLens4 == null) {
        break missingId;
      }

      id = R.id.question1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question3;
      TextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.question4;
      TextView question4 = ViewBindings.findChildViewById(rootView, id);
      if (question4 == null) {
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMxHelpBinding((LinearLayout) rootView, layLens1, layLens2, layLens3,
          layLens4, question1, question2, question3, question4, tvLens1, tvLens2, tvLens3, tvLens4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
