/*
 * Binds the item_ds_download_layout layout to typed references. inflate builds the view tree, then
 * bind looks up seven child views by id and wraps them, with the RelativeLayout root, in one
 * immutable holder. Callers can use either inflate overload or call bind on a view they have
 * already inflated, and both paths end in the same lookups. A missing child or a root of another
 * type stops binding with an exception, so any holder that is returned has every view.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.weight.RoundImageView;

public final class ItemDsDownloadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; the cast in bind makes
   * sure it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and was checked non-null in bind, so callers can use them
   * without null checks for the life of this object.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final Button mainBtnCancel;

  @NonNull
  public final Button mainBtnDown;

  @NonNull
  public final Button mainBtnPause;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvname;

  private ItemDsDownloadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull Button mainBtnCancel,
      @NonNull Button mainBtnDown, @NonNull Button mainBtnPause,
      @NonNull ProgressBar mainProgress, @NonNull TextView tvFileSize, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.mainBtnCancel = mainBtnCancel;
    this.mainBtnDown = mainBtnDown;
    this.mainBtnPause = mainBtnPause;
    this.mainProgress = mainProgress;
    this.tvFileSize = tvFileSize;
    this.tvname = tvname;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container until the view is added somewhere.
   */
  @NonNull
  public static ItemDsDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching is
    // done separately below so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_ds_download_layout, parent, false);
    // When attachToParent is true the caller must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsDownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed; for
    // example, if main_btn_down is absent after iv_thumb and main_btn_cancel were found, id still
    // holds R.id.main_btn_down.
    missingId: {
      id = R.id.iv_thumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.main_btn_cancel;
      Button mainBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnCancel == null) {
        break missingId;
      }

      id = R.id.main_btn_down;
      Button mainBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnDown == null) {
        break missingId;
      }

      id = R.id.main_btn_pause;
      Button mainBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnPause == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.tv_FileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout fails here
      // with ClassCastException after all seven children were found.
      return new ItemDsDownloadLayoutBinding((RelativeLayout) rootView, ivThumb, mainBtnCancel,
          mainBtnDown, mainBtnPause, mainProgress, tvFileSize, tvname);
    }
    // getResourceName turns the numeric id back into its resource name, so the message says which
    // view the layout lacks; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
