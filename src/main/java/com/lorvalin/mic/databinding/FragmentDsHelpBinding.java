/*
 * Holds typed references to the views of the fragment_ds_help layout: a LinearLayout root with
 * five RelativeLayout rows, five question TextViews and five tv_lens TextViews. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or from bind directly on
 * a tree that already exists. bind looks up each required id under the root and constructs the
 * object only if all fifteen are found. As a result, every public field is non-null on a returned
 * instance, and a missing view ends in an exception naming its id.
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

public final class FragmentDsHelpBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five rows found at R.id.lay_lens1 through R.id.lay_lens5; like every view field they are
   * final and set once by the constructor.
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
  public final RelativeLayout layLens5;

  /**
   * TextViews for ids question1 to question5, which bind looks up after the five rows.
   */
  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView question5;

  /**
   * TextViews for ids tv_lens1 to tv_lens5, the last group bind checks.
   */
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
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only stores them.
   */
  private FragmentDsHelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layLens1,
      @NonNull RelativeLayout layLens2, @NonNull RelativeLayout layLens3,
      @NonNull RelativeLayout layLens4, @NonNull RelativeLayout layLens5,
      @NonNull TextView question1, @NonNull TextView question2, @NonNull TextView question3,
      @NonNull TextView question4, @NonNull TextView question5, @NonNull TextView tvLens1,
      @NonNull TextView tvLens2, @NonNull TextView tvLens3, @NonNull TextView tvLens4,
      @NonNull TextView tvLens5) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
    this.layLens4 = layLens4;
    this.layLens5 = layLens5;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent then only
    // supplies layout parameters. Attaching is done by the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ds_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first absent one. For example, if question3
   * and tv_lens1 are both absent, the error names question3.
   */
  @NonNull
  public static FragmentDsHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.lay_lens5;
      RelativeLayout layLens5 = ViewBindings.findChildViewById(rootView, id);
      if (layLens5 == null) {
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

      id = R.id.question5;
      TextView question5 = ViewBindings.findChildViewById(rootView, id);
      if (question5 == null) {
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

      return new FragmentDsHelpBinding((LinearLayout) rootView, layLens1, layLens2, layLens3,
          layLens4, layLens5, question1, question2, question3, question4, question5, tvLens1,
          tvLens2, tvLens3, tvLens4, tvLens5);
    }
    // id still holds the value assigned just before the break, so it identifies the view that was
    // not found; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
