/*
 * Maps the activity_ledtext_add layout onto final fields for its input box, back image, two title
 * containers, status bar view and two text views. inflate builds the view tree and hands it to
 * bind. bind resolves every child in a fixed order and constructs the binding only once all seven
 * are found; the first missing one aborts with its resource name in the exception. The root must
 * be a RelativeLayout, or the cast in bind fails.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

import cn.priridex.base.immersive.StatusBarView;

public final class ActivityLedtextAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitle1;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvSave;

  private ActivityLedtextAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutTitle1, @NonNull StatusBarView titleBarStatusBarView,
      @NonNull TextView tvOK, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvOK = tvOK;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedtextAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedtextAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so parent only contributes layout params. Attaching
    // is a separate addView step that runs after inflation finishes.
    View root = inflater.inflate(R.layout.activity_ledtext_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedtextAddBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup. When a lookup
    // breaks out, id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title1;
      LinearLayout layoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle1 == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_OK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null views, so every @NonNull
      // field is filled. A root of another class throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityLedtextAddBinding((RelativeLayout) rootView, etInput, ivBack, layoutTitle,
          layoutTitle1, titleBarStatusBarView, tvOK, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // String local can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
