/*
 * Inflates fragment_telescope_help2 and binds two LinearLayout holders, lay_lens1 and lay_lens2,
 * and their TextViews, tv_lens1 and tv_lens2, under a root LinearLayout. inflate produces the
 * unattached root and passes it to bind, and bind can also be used alone on a view inflated
 * elsewhere. All four lookups must succeed before the private constructor runs, so a built binding
 * never holds a null view.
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

public final class FragmentTelescopeHelp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLens1;

  @NonNull
  public final LinearLayout layLens2;

  @NonNull
  public final TextView tvLens1;

  @NonNull
  public final TextView tvLens2;

  /**
   * Private so that bind, which has checked every argument, is the only caller.
   */
  private FragmentTelescopeHelp2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLens1, @NonNull LinearLayout layLens2, @NonNull TextView tvLens1,
      @NonNull TextView tvLens2) {
    this.rootView = rootView;
    this.layLens1 = layLens1;
    this.layLens2 = layLens2;
    this.tvLens1 = tvLens1;
    this.tvLens2 = tvLens2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelescopeHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated without a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelescopeHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telescope_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelescopeHelp2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // If tv_lens2 alone is missing, three lookups succeed, id ends as R.id.tv_lens2, and the
    // exception message carries that id's resource name.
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

      return new FragmentTelescopeHelp2Binding((LinearLayout) rootView, layLens1, layLens2, tvLens1,
          tvLens2);
    }
    // Resolves the numeric id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
