/*
 * Inflates or wraps the fragment_ds_help4 layout and keeps its LinearLayout root, three
 * RelativeLayouts, lay_lens1 to lay_lens3, and six TextViews, question1 to question3 and tv_lens1
 * to tv_lens3. The two inflate overloads create the tree and always pass its root to bind. bind
 * searches the nine ids in a fixed order and stops at the first miss. A binding that exists
 * therefore has every field non-null. The fields are final and set once in the private
 * constructor, so a binding always refers to the same views.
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

public final class FragmentDsHelp4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layLens1;

  @NonNull
  public final RelativeLayout layLens2;

  @NonNull
  public final RelativeLayout layLens3;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  @NonNull
  public final TextView tvLens3;

  /**
   * Private; bind passes the nine views in the order the fields are declared, and each has been
   * checked for null.
   */
  private FragmentDsHelp4Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layLens1, @NonNull RelativeLayout layLens2,
      @NonNull RelativeLayout layLens3, @NonNull TextView question1, @NonNull TextView question2,
      @NonNull TextView question3, @NonNull TextView tvLens1, @NonNull TextView tvLens2,
      @NonNull TextView tvLens3) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
    this.tvLens3 = tvLens3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsHelp4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsHelp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root that bind needs. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ds_help4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsHelp4Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      // Order is the three lay_lens ids, then the three question ids, then the three tv_lens ids,
      // and it decides which id an error reports.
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

      // A view with this id that is not a TextView causes a ClassCastException here, not a
      // missing-view error.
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

      // For example, if question2 and tv_lens3 are both absent, the break at question2 fires first
      // and tv_lens3 is never searched. It is only reported on a later bind, once question2
      // exists.
      id = R.id.tv_lens3;
      TextView tvLens3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens3 == null) {
        break missingId;
      }

      // The cast requires the fragment_ds_help4 root to be a LinearLayout; any other root type
      // fails here.
      return new FragmentDsHelp4Binding((LinearLayout) rootView, layLens1, layLens2, layLens3,
          question1, question2, question3, tvLens1, tvLens2, tvLens3);
    }
    // Reached only by a break, so id names the single lookup that failed. getResourceName renders
    // it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
