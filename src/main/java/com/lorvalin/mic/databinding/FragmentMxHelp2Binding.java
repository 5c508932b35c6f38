/*
 * Gives typed access to the fragment_mx_help2 layout: a LinearLayout root, one ImageView, nine
 * RelativeLayouts and eighteen TextViews held in final fields. Either inflate overload builds the
 * tree and hands it to bind. bind can also wrap a tree inflated elsewhere. bind looks up all
 * twenty-eight children in a fixed order, ImageView first, then the lay_lens, question and tv_lens
 * groups. It builds the object only if every lookup succeeds, so every field of a constructed
 * instance refers to a real child view. Otherwise it throws naming the first id it could not find.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentMxHelp2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; returned by getRoot and typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if this child is absent the error names img1 even when other children are
   * also missing.
   */
  @NonNull
  public final ImageView img1;

  /**
   * Nine RelativeLayout children, numbered 1 to 9, followed by two TextView groups with the same
   * numbering; their number suffix matches the id each was found under.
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

  @NonNull
  public final RelativeLayout layLens6;

  @NonNull
  public final RelativeLayout layLens7;

  @NonNull
  public final RelativeLayout layLens8;

  @NonNull
  public final RelativeLayout layLens9;

  /**
   * Nine TextViews found under the question1 to question9 ids, checked after all nine
   * RelativeLayouts.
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

  @NonNull
  public final TextView question6;

  @NonNull
  public final TextView question7;

  @NonNull
  public final TextView question8;

  @NonNull
  public final TextView question9;

  /**
   * Nine TextViews found under the tv_lens1 to tv_lens9 ids; these are the last lookups bind
   * makes.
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

  @NonNull
  public final TextView tvLens6;

  @NonNull
  public final TextView tvLens7;

  @NonNull
  public final TextView tvLens8;

  @NonNull
  public final TextView tvLens9;

  private FragmentMxHelp2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull RelativeLayout layLens1, @NonNull RelativeLayout layLens2,
      @NonNull RelativeLayout layLens3, @NonNull RelativeLayout layLens4,
      @NonNull RelativeLayout layLens5, @NonNull RelativeLayout layLens6,
      @NonNull RelativeLayout layLens7, @NonNull RelativeLayout layLens8,
      @NonNull RelativeLayout layLens9, @NonNull TextView question1, @NonNull TextView question2,
      @NonNull TextView question3, @NonNull TextView question4, @NonNull TextView question5,
      @NonNull TextView question6, @NonNull TextView question7, @NonNull TextView question8,
      @NonNull TextView question9, @NonNull TextView tvLens1, @NonNull TextView tvLens2,
      @NonNull TextView tvLens3, @NonNull TextView tvLens4, @NonNull TextView tvLens5,
      @NonNull TextView tvLens6, @NonNull TextView tvLens7, @NonNull TextView tvLens8,
      @NonNull TextView tvLens9) {
    // Only bind calls this, and only with values it has already null-checked, so the constructor
    // stores them without checks.
    this.rootView = rootView;
    this.img1 = img1;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
    this.layLens4 = layLens4;
    this.layLens5 = layLens5;
    this.layLens6 = layLens6;
    this.layLens7 = layLens7;
    this.layLens8 = layLens8;
    this.layLens9 = layLens9;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.question6 = question6;
    this.question7 = question7;
    this.question8 = question8;
    this.question9 = question9;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
    this.tvLens3 = tvLens3;
    this.tvLens4 = tvLens4;
    this.tvLens5 = tvLens5;
    this.tvLens6 = tvLens6;
    this.tvLens7 = tvLens7;
    this.tvLens8 = tvLens8;
    this.tvLens9 = tvLens9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMxHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, leaving the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMxHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here; any attach is done
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mx_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind keeps one code path for the id checks, whether the tree came from here
    // or from a caller.
    return bind(root);
  }

  @NonNull
  public static FragmentMxHelp2Binding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The labeled block stands in for a shared error branch: each failed lookup breaks out to the
    // throw below, and reaching the return means all twenty-eight lookups succeeded.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it identifies exactly the child
      // that was not found.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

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

      id = R.id.lay_lens6;
      RelativeLayout layLens6 = ViewBindings.findChildViewById(rootView, id);
      if (layLens6 == null) {
        break missingId;
      }

      id = R.id.lay_lens7;
      RelativeLayout layLens7 = ViewBindings.findChildViewById(rootView, id);
      if (layLens7 == null) {
        break missingId;
      }

      id = R.id.lay_lens8;
      RelativeLayout layLens8 = ViewBindings.findChildViewById(rootView, id);
      if (layLens8 == null) {
        break missingId;
      }

      id = R.id.lay_lens9;
      RelativeLayout layLens9 = ViewBindings.findChildViewById(rootView, id);
      if (layLens9 == null) {
        break missingId;
      }

      // The question views are checked only after all nine lay_lens ids resolve. A layout missing
      // both lay_lens9 and question1 therefore reports lay_lens9.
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

      id = R.id.question6;
      TextView question6 = ViewBindings.findChildViewById(rootView, id);
      if (question6 == null) {
        break missingId;
      }

      id = R.id.question7;
      TextView question7 = ViewBindings.findChildViewById(rootView, id);
      if (question7 == null) {
        break missingId;
      }

      id = R.id.question8;
      TextView question8 = ViewBindings.findChildViewById(rootView, id);
      if (question8 == null) {
        break missingId;
      }

      id = R.id.question9;
      TextView question9 = ViewBindings.findChildViewById(rootView, id);
      if (question9 == null) {
        break missingId;
      }

      // The tv_lens group comes last; reaching tv_lens9 means twenty-seven earlier lookups have
      // succeeded.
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

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentMxHelp2Binding((LinearLayout) rootView, img1, layLens1, layLens2, layLens3,
          layLens4, layLens5, layLens6, layLens7, layLens8, layLens9, question1, question2,
          question3, question4, question5, question6, question7, question8, question9, tvLens1,
          tvLens2, tvLens3, tvLens4, tvLens5, tvLens6, tvLens7, tvLens8, tvLens9);
    }
    // getResourceName turns the failing int id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as a NullPointerException carrying the missing id's name, not as a
    // checked exception, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
