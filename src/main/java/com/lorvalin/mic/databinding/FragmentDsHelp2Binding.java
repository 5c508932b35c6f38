/*
 * Inflates or wraps the fragment_ds_help2 layout and holds its LinearLayout root plus two
 * RelativeLayouts and four TextViews, lay_lens1 and lay_lens2, question1 and question2, and
 * tv_lens1 and tv_lens2. Both inflate overloads pass the inflated root to bind. bind resolves the
 * six ids in order and either builds the binding or throws for the first missing one. Here
 * lay_lens1 is typed RelativeLayout, because each binding's field types follow its own layout even
 * where an id name recurs elsewhere.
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

public final class FragmentDsHelp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layLens1;

  @NonNull
  public final RelativeLayout layLens2;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  /**
   * Private; bind supplies six views it has already checked for null, in the same order as the
   * fields.
   */
  private FragmentDsHelp2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layLens1, @NonNull RelativeLayout layLens2,
      @NonNull TextView question1, @NonNull TextView question2, @NonNull TextView tvLens1,
      @NonNull TextView tvLens2) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.question1 = question1;
    this.question2 = question2;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value handed to bind is the layout root. An attachToParent
    // of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ds_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsHelp2Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.lay_lens1;
      // Lookup order is lay_lens1, lay_lens2, question1, question2, tv_lens1, tv_lens2. A view
      // found with the right id but the wrong class throws ClassCastException here instead of
      // being reported as missing.
      RelativeLayout layLens1 = ViewBindings.findChildViewById(rootView, id);
      if (layLens1 == null) {
        break missingId;
      }

      id = R.id.lay_lens2;
      RelativeLayout layLens2 = ViewBindings.findChildViewById(rootView, id);
      if (layLens2 == null) {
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

      id = R.id.tv_lens1;
      TextView tvLens1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens1 == null) {
        break missingId;
      }

      // For example, if the first five ids resolve and tv_lens2 does not, id is R.id.tv_lens2 when
      // the break leaves the block.
      id = R.id.tv_lens2;
      TextView tvLens2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens2 == null) {
        break missingId;
      }

      // Casting requires the fragment_ds_help2 root to be a LinearLayout.
      return new FragmentDsHelp2Binding((LinearLayout) rootView, layLens1, layLens2, question1,
          question2, tvLens1, tvLens2);
    }
    // Only the first missing id is named; a second absent view shows up only on a later bind,
    // after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
