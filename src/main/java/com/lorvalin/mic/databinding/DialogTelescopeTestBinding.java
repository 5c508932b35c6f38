/*
 * Binds the dialog_telescope_test layout, exposing its root RelativeLayout and twelve descendants
 * as final public fields. inflate creates the view tree, and bind walks the twelve ids in a fixed
 * order, stopping at the first one not found. A binding therefore either holds every view or is
 * not created at all. Holders read views straight from the fields, with no further lookups.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class DialogTelescopeTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView although named with an iv prefix; bind assigns whatever view carries
   * R.id.iv_light_0 to a TextView, so a different view class there fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final TextView ivLight0;

  @NonNull
  public final TextView ivLight1;

  @NonNull
  public final TextView ivLight2;

  @NonNull
  public final TextView jianyi;

  /**
   * The only LinearLayoutCompat field; every other child is a TextView except llZhenlv.
   */
  @NonNull
  public final LinearLayoutCompat layoutLight;

  /**
   * Typed RelativeLayout like the root, but a separate view found by R.id.ll_zhenlv under it.
   */
  @NonNull
  public final RelativeLayout llZhenlv;

  @NonNull
  public final TextView mFrame;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvFrameText;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvend;

  /**
   * Ten of the twelve arguments are TextViews, so swapping two in the call from bind would compile
   * yet wire the wrong views; the call order must match these assignments.
   */
  private DialogTelescopeTestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivLight0, @NonNull TextView ivLight1, @NonNull TextView ivLight2,
      @NonNull TextView jianyi, @NonNull LinearLayoutCompat layoutLight,
      @NonNull RelativeLayout llZhenlv, @NonNull TextView mFrame, @NonNull TextView tvEnter,
      @NonNull TextView tvFrame, @NonNull TextView tvFrameText, @NonNull TextView tvLight,
      @NonNull TextView tvend) {
    this.rootView = rootView;
    this.ivLight0 = ivLight0;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.jianyi = jianyi;
    this.layoutLight = layoutLight;
    this.llZhenlv = llZhenlv;
    this.mFrame = mFrame;
    this.tvEnter = tvEnter;
    this.tvFrame = tvFrame;
    this.tvFrameText = tvFrameText;
    this.tvLight = tvLight;
    this.tvend = tvend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelescopeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelescopeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telescope_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelescopeTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in the order listed, and the first missing one leaves id set to it; for
    // example, a layout lacking ll_zhenlv passes the first five checks, ends with id equal to
    // R.id.ll_zhenlv, and never looks up the six views after it.
    missingId: {
      id = R.id.iv_light_0;
      TextView ivLight0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight0 == null) {
        break missingId;
      }

      id = R.id.iv_light_1;
      TextView ivLight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight1 == null) {
        break missingId;
      }

      id = R.id.iv_light_2;
      TextView ivLight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight2 == null) {
        break missingId;
      }

      id = R.id.jianyi;
      TextView jianyi = ViewBindings.findChildViewById(rootView, id);
      if (jianyi == null) {
        break missingId;
      }

      id = R.id.layout_light;
      LinearLayoutCompat layoutLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLight == null) {
        break missingId;
      }

      id = R.id.ll_zhenlv;
      RelativeLayout llZhenlv = ViewBindings.findChildViewById(rootView, id);
      if (llZhenlv == null) {
        break missingId;
      }

      id = R.id.m_frame;
      TextView mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_frame_text;
      TextView tvFrameText = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameText == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvend;
      TextView tvend = ViewBindings.findChildViewById(rootView, id);
      if (tvend == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast to RelativeLayout is the last
      // check and throws ClassCastException if the layout root is another class.
      return new DialogTelescopeTestBinding((RelativeLayout) rootView, ivLight0, ivLight1, ivLight2,
          jianyi, layoutLight, llZhenlv, mFrame, tvEnter, tvFrame, tvFrameText, tvLight, tvend);
    }
    // id always holds an id assigned in one of the steps above, so the name looked up is the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
