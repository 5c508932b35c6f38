/*
 * Binds the item_editor_title layout, collecting two RichEditText fields and a TextView from under
 * a LinearLayout root into one holder. Inflating and binding are split so a view inflated
 * elsewhere can be bound directly. Either way, bind returns a holder with all three views or
 * throws.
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
import com.lorvalin.mic.note.widget.RichEditText;

public final class ItemEditorTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etRecorder and etTitle share one type, so only their ids tell them apart; swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final RichEditText etRecorder;

  @NonNull
  public final RichEditText etTitle;

  @NonNull
  public final TextView tvDate;

  private ItemEditorTitleBinding(@NonNull LinearLayout rootView, @NonNull RichEditText etRecorder,
      @NonNull RichEditText etTitle, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.etRecorder = etRecorder;
    this.etTitle = etTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always gets the LinearLayout itself;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_editor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // et_recorder is tried first, then et_title, then tv_date; the first null ends the block with
    // id holding that view's id.
    missingId: {
      id = R.id.et_recorder;
      RichEditText etRecorder = ViewBindings.findChildViewById(rootView, id);
      if (etRecorder == null) {
        break missingId;
      }

      id = R.id.et_title;
      RichEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, etRecorder before etTitle; the root must be a
      // LinearLayout for the cast to succeed.
      return new ItemEditorTitleBinding((LinearLayout) rootView, etRecorder, etTitle, tvDate);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
