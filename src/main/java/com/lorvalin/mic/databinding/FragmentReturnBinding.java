/*
 * Inflates the fragment_return layout and binds six views under its root LinearLayout: a
 * FrameLayout fl_main, a ScrollView sv, two LinearLayout holders lay_lens1 and lay_lens2, and
 * TextViews tv_lens1 and tv_lens2. Callers go through inflate, which hands the unattached root to
 * bind, or call bind directly on a view already inflated. bind resolves the ids in a fixed order
 * and either constructs the binding or throws naming the first one missing.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  /**
   * Unlike the same-named fields in FragmentMxHelpBinding, these holders are LinearLayouts. A
   * lay_lens1 view of another type would fail at the typed assignment in bind with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout layLens1;

  @NonNull
  public final LinearLayout layLens2;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  private FragmentReturnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull LinearLayout layLens1, @NonNull LinearLayout layLens2, @NonNull ScrollView sv,
      @NonNull TextView tvLens1, @NonNull TextView tvLens2) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.sv = sv;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; the manual addView then
    // attaches it, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // If fl_main is absent, the very first check breaks out with id equal to R.id.fl_main, and sv,
    // tv_lens1 and the rest are never looked up.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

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

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      return new FragmentReturnBinding((LinearLayout) rootView, flMain, layLens1, layLens2, sv,
          tvLens1, tvLens2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
