/*
 * Builds a typed holder for the views of the add-device screen layout, so callers reach each view
 * through a final field instead of calling findViewById. The two inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind locates every required child by
 * resource ID and only when all are present hands them to the private constructor. A missing child
 * stops binding with a NullPointerException naming that ID, so every constructed instance has all
 * fields non-null. Apart from the root and ivBack, the fields form ten parallel sets that share a
 * suffix: none, 2 to 7, Jump, MX and MXx.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, as the
   * LinearLayoutCompat type that bind casts it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.ivBack, the first ID bind checks. It is therefore the one reported when bind
   * is handed a tree that lacks every child.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * First of ten ImageViews, one per suffix set; ivDevice2 through ivDeviceMXx follow the same
   * pattern, each with its own ID.
   */
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDevice2;

  @NonNull
  public final ImageView ivDevice3;

  @NonNull
  public final ImageView ivDevice4;

  @NonNull
  public final ImageView ivDevice5;

  @NonNull
  public final ImageView ivDevice6;

  @NonNull
  public final ImageView ivDevice7;

  @NonNull
  public final ImageView ivDeviceJump;

  @NonNull
  public final ImageView ivDeviceMX;

  @NonNull
  public final ImageView ivDeviceMXx;

  /**
   * RelativeLayout of the unsuffixed set. Each rlItem field shares its suffix with one ImageView
   * and two TextViews, for example rlItemJump with ivDeviceJump, tvDeviceJump and
   * tvDeviceNameJump.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  @NonNull
  public final RelativeLayout rlItem6;

  @NonNull
  public final RelativeLayout rlItem7;

  @NonNull
  public final RelativeLayout rlItemJump;

  @NonNull
  public final RelativeLayout rlItemMX;

  @NonNull
  public final RelativeLayout rlItemMXx;

  /**
   * First of the ten tvDevice TextViews. They are separate from the tvDeviceName fields below, and
   * bind requires both kinds.
   */
  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDevice2;

  @NonNull
  public final TextView tvDevice3;

  @NonNull
  public final TextView tvDevice4;

  @NonNull
  public final TextView tvDevice5;

  @NonNull
  public final TextView tvDevice6;

  @NonNull
  public final TextView tvDevice7;

  @NonNull
  public final TextView tvDeviceJump;

  @NonNull
  public final TextView tvDeviceMX;

  @NonNull
  public final TextView tvDeviceMXx;

  /**
   * First of the ten tvDeviceName TextViews. These are the last group bind looks up, so they are
   * reported missing only after every ImageView, RelativeLayout and tvDevice view was found.
   */
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceName2;

  @NonNull
  public final TextView tvDeviceName3;

  @NonNull
  public final TextView tvDeviceName4;

  @NonNull
  public final TextView tvDeviceName5;

  @NonNull
  public final TextView tvDeviceName6;

  @NonNull
  public final TextView tvDeviceName7;

  @NonNull
  public final TextView tvDeviceNameJump;

  @NonNull
  public final TextView tvDeviceNameMX;

  @NonNull
  public final TextView tvDeviceNameMXx;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * argument order must match the call in bind exactly: many arguments share a type, and a swap
   * would still compile but wire the wrong view to a field.
   */
  private ActivityAddDeviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDevice2, @NonNull ImageView ivDevice3,
      @NonNull ImageView ivDevice4, @NonNull ImageView ivDevice5, @NonNull ImageView ivDevice6,
      @NonNull ImageView ivDevice7, @NonNull ImageView ivDeviceJump, @NonNull ImageView ivDeviceMX,
      @NonNull ImageView ivDeviceMXx, @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlItem2,
      @NonNull RelativeLayout rlItem3, @NonNull RelativeLayout rlItem4,
      @NonNull RelativeLayout rlItem5, @NonNull RelativeLayout rlItem6,
      @NonNull RelativeLayout rlItem7, @NonNull RelativeLayout rlItemJump,
      @NonNull RelativeLayout rlItemMX, @NonNull RelativeLayout rlItemMXx,
      @NonNull TextView tvDevice, @NonNull TextView tvDevice2, @NonNull TextView tvDevice3,
      @NonNull TextView tvDevice4, @NonNull TextView tvDevice5, @NonNull TextView tvDevice6,
      @NonNull TextView tvDevice7, @NonNull TextView tvDeviceJump, @NonNull TextView tvDeviceMX,
      @NonNull TextView tvDeviceMXx, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceName2,
      @NonNull TextView tvDeviceName3, @NonNull TextView tvDeviceName4,
      @NonNull TextView tvDeviceName5, @NonNull TextView tvDeviceName6,
      @NonNull TextView tvDeviceName7, @NonNull TextView tvDeviceNameJump,
      @NonNull TextView tvDeviceNameMX, @NonNull TextView tvDeviceNameMXx) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.ivDevice2 = ivDevice2;
    this.ivDevice3 = ivDevice3;
    this.ivDevice4 = ivDevice4;
    this.ivDevice5 = ivDevice5;
    this.ivDevice6 = ivDevice6;
    this.ivDevice7 = ivDevice7;
    this.ivDeviceJump = ivDeviceJump;
    this.ivDeviceMX = ivDeviceMX;
    this.ivDeviceMXx = ivDeviceMXx;
    this.rlItem = rlItem;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.rlItemJump = rlItemJump;
    this.rlItemMX = rlItemMX;
    this.rlItemMXx = rlItemMXx;
    this.tvDevice = tvDevice;
    this.tvDevice2 = tvDevice2;
    this.tvDevice3 = tvDevice3;
    this.tvDevice4 = tvDevice4;
    this.tvDevice5 = tvDevice5;
    this.tvDevice6 = tvDevice6;
    this.tvDevice7 = tvDevice7;
    this.tvDeviceJump = tvDeviceJump;
    this.tvDeviceMX = tvDeviceMX;
    this.tvDeviceMXx = tvDeviceMXx;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceName2 = tvDeviceName2;
    this.tvDeviceName3 = tvDeviceName3;
    this.tvDeviceName4 = tvDeviceName4;
    this.tvDeviceName5 = tvDeviceName5;
    this.tvDeviceName6 = tvDeviceName6;
    this.tvDeviceName7 = tvDeviceName7;
    this.tvDeviceNameJump = tvDeviceNameJump;
    this.tvDeviceNameMX = tvDeviceNameMX;
    this.tvDeviceNameMXx = tvDeviceNameMXx;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayoutCompat return type, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are generated from it, but never lets the
   * inflater attach; attaching, if requested, is done afterwards with addView. When attachToRoot
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false and adding manually makes the return value the layout's own root. With true,
    // LayoutInflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    // Attaching happens before binding, so the view is already in parent when bind checks its
    // children.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind does all the ID lookups; any missing view surfaces from here as its
    // NullPointerException.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated by other means. rootView must be a
   * LinearLayoutCompat, or the final cast throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id always holds the ID most recently looked up, so after a break it names exactly the view
    // that was missing. The labeled block lets every failed check share one error path instead of
    // repeating the throw.
    missingId: {
      // Lookups run in a fixed order: all ImageViews, then the RelativeLayouts, then the
      // TextViews. If ivDevice3 and tvDevice were both absent, the exception would name ivDevice3,
      // because it is checked first.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        // Leaving the block skips the remaining lookups and the constructor, and drops to the
        // throw below with id still set to R.id.ivBack.
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDevice2;
      ImageView ivDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice2 == null) {
        break missingId;
      }

      id = R.id.ivDevice3;
      ImageView ivDevice3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice3 == null) {
        break missingId;
      }

      id = R.id.ivDevice4;
      ImageView ivDevice4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice4 == null) {
        break missingId;
      }

      id = R.id.ivDevice5;
      ImageView ivDevice5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice5 == null) {
        break missingId;
      }

      id = R.id.ivDevice6;
      ImageView ivDevice6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice6 == null) {
        break missingId;
      }

      id = R.id.ivDevice7;
      ImageView ivDevice7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice7 == null) {
        break missingId;
      }

      id = R.id.ivDeviceJump;
      ImageView ivDeviceJump = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceJump == null) {
        break missingId;
      }

      id = R.id.ivDeviceMX;
      ImageView ivDeviceMX = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMX == null) {
        break missingId;
      }

      id = R.id.ivDeviceMXx;
      ImageView ivDeviceMXx = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMXx == null) {
        break missingId;
      }

      // RelativeLayouts begin here, reached only after all eleven ImageViews were found.
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlItem2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.rlItem3;
      RelativeLayout rlItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = R.id.rlItem4;
      RelativeLayout rlItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem4 == null) {
        break missingId;
      }

      id = R.id.rlItem5;
      RelativeLayout rlItem5 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem5 == null) {
        break missingId;
      }

      id = R.id.rlItem6;
      RelativeLayout rlItem6 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem6 == null) {
        break missingId;
      }

      id = R.id.rlItem7;
      RelativeLayout rlItem7 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem7 == null) {
        break missingId;
      }

      id = R.id.rlItemJump;
      RelativeLayout rlItemJump = ViewBindings.findChildViewById(rootView, id);
      if (rlItemJump == null) {
        break missingId;
      }

      id = R.id.rlItemMX;
      RelativeLayout rlItemMX = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMX == null) {
        break missingId;
      }

      id = R.id.rlItemMXx;
      RelativeLayout rlItemMXx = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMXx == null) {
        break missingId;
      }

      // TextViews follow: first the ten tvDevice views, then, from tvDeviceName on, the ten name
      // views.
      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvDevice2;
      TextView tvDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice2 == null) {
        break missingId;
      }

      id = R.id.tvDevice3;
      TextView tvDevice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice3 == null) {
        break missingId;
      }

      id = R.id.tvDevice4;
      TextView tvDevice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice4 == null) {
        break missingId;
      }

      id = R.id.tvDevice5;
      TextView tvDevice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice5 == null) {
        break missingId;
      }

      id = R.id.tvDevice6;
      TextView tvDevice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice6 == null) {
        break missingId;
      }

      id = R.id.tvDevice7;
      TextView tvDevice7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice7 == null) {
        break missingId;
      }

      id = R.id.tvDeviceJump;
      TextView tvDeviceJump = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceJump == null) {
        break missingId;
      }

      id = R.id.tvDeviceMX;
      TextView tvDeviceMX = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMX == null) {
        break missingId;
      }

      id = R.id.tvDeviceMXx;
      TextView tvDeviceMXx = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMXx == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceName2;
      TextView tvDeviceName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName2 == null) {
        break missingId;
      }

      id = R.id.tvDeviceName3;
      TextView tvDeviceName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName3 == null) {
        break missingId;
      }

      id = R.id.tvDeviceName4;
      TextView tvDeviceName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName4 == null) {
        break missingId;
      }

      id = R.id.tvDeviceName5;
      TextView tvDeviceName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName5 == null) {
        break missingId;
      }

      id = R.id.tvDeviceName6;
      TextView tvDeviceName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName6 == null) {
        break missingId;
      }

      id = R.id.tvDeviceName7;
      TextView tvDeviceName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName7 == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameJump;
      TextView tvDeviceNameJump = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameJump == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameMX;
      TextView tvDeviceNameMX = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameMX == null) {
        break missingId;
      }

      // Last of 41 lookups (ivBack plus four groups of ten); getting past this check means every
      // required child exists.
      id = R.id.tvDeviceNameMXx;
      TextView tvDeviceNameMXx = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameMXx == null) {
        break missingId;
      }

      // Reached only when no break happened. The cast to LinearLayoutCompat is not checked
      // beforehand.
      return new ActivityAddDeviceBinding((LinearLayoutCompat) rootView, ivBack, ivDevice,
          ivDevice2, ivDevice3, ivDevice4, ivDevice5, ivDevice6, ivDevice7, ivDeviceJump,
          ivDeviceMX, ivDeviceMXx, rlItem, rlItem2, rlItem3, rlItem4, rlItem5, rlItem6, rlItem7,
          rlItemJump, rlItemMX, rlItemMXx, tvDevice, tvDevice2, tvDevice3, tvDevice4, tvDevice5,
          tvDevice6, tvDevice7, tvDeviceJump, tvDeviceMX, tvDeviceMXx, tvDeviceName, tvDeviceName2,
          tvDeviceName3, tvDeviceName4, tvDeviceName5, tvDeviceName6, tvDeviceName7,
          tvDeviceNameJump, tvDeviceNameMX, tvDeviceNameMXx);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // which makes the message readable. It throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because the view bind looked for came back null. The message
    // is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
