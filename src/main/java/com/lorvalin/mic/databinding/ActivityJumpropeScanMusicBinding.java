/*
 * Binds the activity_jumprope_scan_music layout: a start Button, a back ImageView, two scan
 * ImageViews, the scanCount and scanPath TextViews, the scanView and title RelativeLayouts and a
 * StatusBarView. Callers go through inflate or bind, and bind calls the private constructor only
 * once all nine children have been found under the root. The result is a holder of final
 * references with no further state, so a new binding is needed for each inflated layout.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityJumpropeScanMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView scanCount;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView scanImage2;

  @NonNull
  public final TextView scanPath;

  @NonNull
  public final RelativeLayout scanView;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  private ActivityJumpropeScanMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView scanCount, @NonNull ImageView scanImage, @NonNull ImageView scanImage2,
      @NonNull TextView scanPath, @NonNull RelativeLayout scanView,
      @NonNull StatusBarView titleBarStatusBarView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.scanCount = scanCount;
    this.scanImage = scanImage;
    this.scanImage2 = scanImage2;
    this.scanPath = scanPath;
    this.scanView = scanView;
    this.titleBarStatusBarView = titleBarStatusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpropeScanMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpropeScanMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout, not the parent, which bind
    // depends on; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_jumprope_scan_music, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpropeScanMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnStart down to titleBarStatusBarView, and the first null breaks out with
    // id still naming that view.
    missingId: {
      id = R.id.btnStart;
      // A view with id btnStart that is not a Button throws ClassCastException on this assignment,
      // not the missing-view error.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.scanCount;
      TextView scanCount = ViewBindings.findChildViewById(rootView, id);
      if (scanCount == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.scanImage2;
      ImageView scanImage2 = ViewBindings.findChildViewById(rootView, id);
      if (scanImage2 == null) {
        break missingId;
      }

      id = R.id.scanPath;
      TextView scanPath = ViewBindings.findChildViewById(rootView, id);
      if (scanPath == null) {
        break missingId;
      }

      id = R.id.scanView;
      RelativeLayout scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityJumpropeScanMusicBinding((RelativeLayout) rootView, btnStart, ivBack,
          layoutTitle, scanCount, scanImage, scanImage2, scanPath, scanView, titleBarStatusBarView);
    }
    // Example: if only scanImage2 is absent, the six lookups before it succeed, id ends as
    // R.id.scanImage2, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
