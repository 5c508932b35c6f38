/*
 * Binds the activity_note_editor layout (LinearLayout root with layList, rvEditor).
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.lorvalin.mic.note.widget.RichRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityNoteEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final RichRecyclerView rvEditor;

  private ActivityNoteEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layList, @NonNull RichRecyclerView rvEditor) {
    this.rootView = rootView;
    this.layList = layList;
    this.rvEditor = rvEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_list;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.rv_editor;
      RichRecyclerView rvEditor = ViewBindings.findChildViewById(rootView, id);
      if (rvEditor == null) {
        break missingId;
      }

      return new ActivityNoteEditorBinding((LinearLayout) rootView, layList, rvEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
