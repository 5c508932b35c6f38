/*
 * Inflates fragment_telescope_help3 and binds its one LinearLayout holder lay_lens1 and TextView
 * tv_lens1 under a root LinearLayout. The inflate overloads hand the root to bind, which checks
 * both ids in order and builds the binding or throws for the first one absent.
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

public final class FragmentTelescopeHelp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLens1;

  @NonNull
  public final TextView tvLens1;

  private FragmentTelescopeHelp3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLens1, @NonNull TextView tvLens1) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.tvLens1 = tvLens1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelescopeHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelescopeHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back. When attachToParent is true the root
    // is added to parent afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_telescope_help3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelescopeHelp3Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_lens1;
      LinearLayout layLens1 = ViewBindings.findChildViewById(rootView, id);
      if (layLens1 == null) {
        break missingId;
      }

      id = R.id.tv_lens1;
      TextView tvLens1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLens1 == null) {
        break missingId;
      }

      // Both lookups passed; the cast demands a LinearLayout root.
      return new FragmentTelescopeHelp3Binding((LinearLayout) rootView, layLens1, tvLens1);
    }
    // Reached only through the break, with id set to whichever of lay_lens1 or tv_lens1 was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
