/*
 * Binds item_node_first, a RelativeLayout root that doubles as layoutMain and holds an ImageView
 * iv and a TextView title. inflate creates the tree and passes the root to bind. bind looks up iv,
 * assigns the root to layoutMain and looks up title. It returns the binding only when both lookups
 * succeed.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemNodeFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The same object as the root. findChildViewById never matches the root itself, so bind assigns
   * it directly.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Read from com.swipe.R.id.title as a TextView, whereas the jump-rope month and week bindings
   * read that ID as a RelativeLayout. Each layout must therefore hold the matching view type under
   * it.
   */
  @NonNull
  public final TextView title;

  private ItemNodeFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout layoutMain, @NonNull TextView title) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the root is returned; when the flag is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_node_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFirstBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves the missing view's ID for the error message.
    int id;
    // A null from either lookup breaks to the error code below, with id naming the view that was
    // sought.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // This step cannot fail a null check, so id stays R.id.iv until the title lookup. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      // The ID comes from com.swipe.R rather than the app's R, so the layout must use that
      // resource ID.
      id = com.swipe.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills both the root and layoutMain, so both fields hold the same RelativeLayout.
      return new ItemNodeFirstBinding((RelativeLayout) rootView, iv, layoutMain, title);
    }
    // For example, if iv is present but title is not, id is com.swipe.R.id.title and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
