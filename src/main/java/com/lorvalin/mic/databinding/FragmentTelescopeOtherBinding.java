/*
 * Inflates fragment_telescope_other and binds three LinearLayout holders, lay_lens1 to lay_lens3,
 * and three TextViews, tv_lens1 to tv_lens3, under a root LinearLayout. inflate yields the
 * unattached root and passes it to bind, which may also be called on a view inflated elsewhere.
 * bind resolves the six ids in order and either builds the binding with all of them or throws
 * naming the first one it could not find.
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

public final class FragmentTelescopeOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLens1;

  @NonNull
  public final LinearLayout layLens2;

  @NonNull
  public final LinearLayout layLens3;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  @NonNull
  public final TextView tvLens3;

  /**
   * Private: bind is the only caller and has already found every view, which is what lets the
   * fields be marked NonNull.
   */
  private FragmentTelescopeOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLens1, @NonNull LinearLayout layLens2, @NonNull LinearLayout layLens3,
      @NonNull TextView tvLens1, @NonNull TextView tvLens2, @NonNull TextView tvLens3) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.layLens3 = layLens3;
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
  public static FragmentTelescopeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelescopeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_telescope_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelescopeOtherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // If the layout has lay_lens1 to lay_lens3 but no tv_lens1, id is R.id.tv_lens1 at the break
    // and the thrown message ends with its resource name.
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

      return new FragmentTelescopeOtherBinding((LinearLayout) rootView, layLens1, layLens2, layLens3,
          tvLens1, tvLens2, tvLens3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
