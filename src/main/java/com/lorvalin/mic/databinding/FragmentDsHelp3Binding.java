/*
 * Inflates or wraps the fragment_ds_help3 layout and keeps its LinearLayout root, a RelativeLayout
 * lay_lens1 and two TextViews, question1 and tv_lens1. The inflate overloads always route the new
 * root through bind. bind checks the three ids in order and either returns a populated binding or
 * throws naming the first absent one.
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

public final class FragmentDsHelp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layLens1;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView tvLens1;

  /**
   * Private; called only by bind with views that were all found.
   */
  private FragmentDsHelp3Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layLens1, @NonNull TextView question1, @NonNull TextView tvLens1) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.question1 = question1;
    this.tvLens1 = tvLens1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. Attaching afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ds_help3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsHelp3Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    missingId: {
      id = R.id.lay_lens1;
      // The target type is inferred as RelativeLayout; a lay_lens1 of another class throws
      // ClassCastException rather than taking the null branch.
      RelativeLayout layLens1 = ViewBindings.findChildViewById(rootView, id);
      if (layLens1 == null) {
        break missingId;
      }

      id = R.id.question1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      // If lay_lens1 and question1 resolve but this does not, id is R.id.tv_lens1 and the
      // exception names tv_lens1.
      id = R.id.tv_lens1;
      TextView tvLens1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens1 == null) {
        break missingId;
      }

      // The cast requires the fragment_ds_help3 root to be a LinearLayout.
      return new FragmentDsHelp3Binding((LinearLayout) rootView, layLens1, question1, tvLens1);
    }
    // id always holds the lookup that failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
