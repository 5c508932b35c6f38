/*
 * Binds the dialog_telescope_test_bad layout, giving typed access to its root RelativeLayout and
 * four TextViews. The inflate overloads build the tree and call bind, which resolves the children
 * in field order and throws on the first one absent. A returned instance therefore always has all
 * four views.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class DialogTelescopeTestBadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTextt;

  /**
   * Field names copy the layout ids as written, so tvend and tvtext map to ids tvend and tvtext
   * without underscores, unlike tv_enter and tv_textt.
   */
  @NonNull
  public final TextView tvend;

  @NonNull
  public final TextView tvtext;

  private DialogTelescopeTestBadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEnter,
      @NonNull TextView tvTextt, @NonNull TextView tvend, @NonNull TextView tvtext) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
    this.tvTextt = tvTextt;
    this.tvend = tvend;
    this.tvtext = tvtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelescopeTestBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelescopeTestBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telescope_test_bad, parent, false);
    if (attachToParent) {
      // Adds the root to parent only on request; the caller must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelescopeTestBadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the message: if tv_textt and tvtext are both absent, id stops at
    // R.id.tv_textt and tvtext is never reached.
    missingId: {
      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_textt;
      TextView tvTextt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextt == null) {
        break missingId;
      }

      id = R.id.tvend;
      TextView tvend = ViewBindings.findChildViewById(rootView, id);
      if (tvend == null) {
        break missingId;
      }

      id = R.id.tvtext;
      TextView tvtext = ViewBindings.findChildViewById(rootView, id);
      if (tvtext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and it is checked only after all
      // four children are found.
      return new DialogTelescopeTestBadBinding((RelativeLayout) rootView, tvEnter, tvTextt, tvend,
          tvtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
