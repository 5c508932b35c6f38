/*
 * Binds the notify_dialog layout, whose LinearLayout root holds a check box, two plain views, two
 * progress bars and five text views. A binding made through inflate or bind always holds all ten
 * child views, because bind refuses to construct one if any is missing. Callers either inflate a
 * fresh detached tree, optionally adding it to a parent, or bind a root that is already inflated.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class NotifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View dividerId;

  @NonNull
  public final View lineId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHorizon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private NotifyDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View dividerId, @NonNull View lineId, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarHorizon, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvMiddle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dividerId = dividerId;
    this.lineId = lineId;
    this.progressBar = progressBar;
    this.progressBarHorizon = progressBarHorizon;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent keeps parent's layout params, and adding is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.notify_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // The ten lookups run top to bottom, and the block exits at the first null. Only that id is
    // reported, even if several views are absent.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dividerId;
      // dividerId and lineId are typed only as View, so a view of any type with those ids
      // satisfies the lookup.
      View dividerId = ViewBindings.findChildViewById(rootView, id);
      if (dividerId == null) {
        break missingId;
      }

      id = R.id.lineId;
      View lineId = ViewBindings.findChildViewById(rootView, id);
      if (lineId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarHorizon;
      ProgressBar progressBarHorizon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new NotifyDialogBinding((LinearLayout) rootView, checkbox, dividerId, lineId,
          progressBar, progressBarHorizon, tvContent, tvLeft, tvMiddle, tvRight, tvTitle);
    }
    // If progressBar is missing, checkbox, dividerId and lineId are found first and id is left as
    // R.id.progressBar. The message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
