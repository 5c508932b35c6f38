/*
 * Binds the item_editor_image layout, a FrameLayout root holding a RichEditText and an ImageView,
 * which bind looks up by id and stores in an immutable holder. Both inflate overloads end in bind,
 * which throws if either child is missing.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.note.widget.RichEditText;

public final class ItemEditorImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both fields are non-null once construction succeeds, because bind calls the constructor only
   * after both lookups return a view.
   */
  @NonNull
  public final RichEditText etEnd;

  @NonNull
  public final ImageView ivImage;

  private ItemEditorImageBinding(@NonNull FrameLayout rootView, @NonNull RichEditText etEnd,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.etEnd = etEnd;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters at inflation.
   */
  @NonNull
  public static ItemEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so bind gets the FrameLayout root, not the parent;
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // et_end is checked before iv_image, so if both are absent the message names et_end.
    missingId: {
      id = R.id.et_end;
      RichEditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view exception.
      return new ItemEditorImageBinding((FrameLayout) rootView, etEnd, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
