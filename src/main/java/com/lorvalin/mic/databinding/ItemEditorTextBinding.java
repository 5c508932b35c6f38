/*
 * Binds the item_editor_text layout: a LinearLayout root with a RichEditText, an ImageView and a
 * plain View, which bind finds by id and holds as final fields. Both inflate overloads create the
 * tree and hand it to bind, so every path checks the same three ids in the same order.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.note.widget.RichEditText;

public final class ItemEditorTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichEditText etContent;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewSpace;

  private ItemEditorTextBinding(@NonNull LinearLayout rootView, @NonNull RichEditText etContent,
      @NonNull ImageView ivCheck, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCheck = ivCheck;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not applied against a container at
   * inflation.
   */
  @NonNull
  public static ItemEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, while the false
    // flag keeps the returned view as the LinearLayout root that bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is et_content, iv_check, viewSpace; for example, with only viewSpace missing,
    // two lookups succeed and id ends as R.id.viewSpace.
    missingId: {
      id = R.id.et_content;
      RichEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ItemEditorTextBinding((LinearLayout) rootView, etContent, ivCheck, viewSpace);
    }
    // The id left by the failed step becomes a resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
