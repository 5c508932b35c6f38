/*
 * Gives typed access to the action sheet layout: a LinearLayout root with a ListView of choices
 * and a title TextView. inflate builds the view tree and passes it to bind, which finds each
 * required child or throws.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActionsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewChoice;

  @NonNull
  public final TextView popTitle;

  private ActionsheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewChoice, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.listviewChoice = listviewChoice;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand, so root stays the layout's
    // own top view, which bind expects. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.actionsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in order, and id always holds the one tried last. A break therefore
    // leaves the first missing id for the message below; a layout without pop_title reports its
    // package-qualified name.
    missingId: {
      id = R.id.listview_choice;
      ListView listviewChoice = ViewBindings.findChildViewById(rootView, id);
      if (listviewChoice == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      return new ActionsheetLayoutBinding((LinearLayout) rootView, listviewChoice, popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
