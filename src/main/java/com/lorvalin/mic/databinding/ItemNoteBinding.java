/*
 * Binds the item_note row layout, whose root is a SwipeHorizontalMenuLayout holding a content
 * view, a right-side menu view, several image views and two text views. inflate creates the view
 * tree detached, optionally adds it to the parent, and always hands it to bind. bind searches the
 * required children one by one in a fixed order and builds the binding only when all of them
 * exist. Every field is therefore a found, non-null view, and callers can use them without checks.
 * The first missing child aborts binding with a NullPointerException that carries its resource
 * name.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.swipe.SwipeHorizontalMenuLayout;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivItemCollection;

  @NonNull
  public final ImageView ivItemNote;

  @NonNull
  public final ImageView ivItemTop;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  /**
   * layRoot is the same object as rootView, so getRoot() and this field return the identical swipe
   * layout.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout layRoot;

  /**
   * The content and right-menu containers are found by ID like any other child. bind fails if
   * either is absent.
   */
  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final LinearLayout smMenuViewRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ItemNoteBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull ImageView ivItemCollection, @NonNull ImageView ivItemNote,
      @NonNull ImageView ivItemTop, @NonNull ImageView ivSelect, @NonNull ImageView ivShare,
      @NonNull ImageView ivTop, @NonNull SwipeHorizontalMenuLayout layRoot,
      @NonNull LinearLayout smContentView, @NonNull LinearLayout smMenuViewRight,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivItemCollection = ivItemCollection;
    this.ivItemNote = ivItemNote;
    this.ivItemTop = ivItemTop;
    this.ivSelect = ivSelect;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.layRoot = layRoot;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the view is not attached, so the inflater can build layout
    // params that match that parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. For example, when both ivDelete and
    // tvDate are absent, the break happens at ivDelete with id equal to R.id.ivDelete, and the
    // later children are never searched.
    missingId: {
      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_item_collection;
      ImageView ivItemCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCollection == null) {
        break missingId;
      }

      id = R.id.iv_item_note;
      ImageView ivItemNote = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNote == null) {
        break missingId;
      }

      id = R.id.iv_item_top;
      ImageView ivItemTop = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTop == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the swipe layout. The cast throws
      // ClassCastException if the inflated root is of a different type.
      SwipeHorizontalMenuLayout layRoot = (SwipeHorizontalMenuLayout) rootView;

      id = R.id.sm_content_view;
      LinearLayout smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }

      id = R.id.sm_menu_view_right;
      LinearLayout smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Only when the layout's root is a
      // SwipeHorizontalMenuLayout can both the rootView and layRoot fields be filled.
      return new ItemNoteBinding((SwipeHorizontalMenuLayout) rootView, ivCollection, ivDelete,
          ivImage, ivItemCollection, ivItemNote, ivItemTop, ivSelect, ivShare, ivTop, layRoot,
          smContentView, smMenuViewRight, tvDate, tvTitle);
    }
    // This runs only after a break, so id always names a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
