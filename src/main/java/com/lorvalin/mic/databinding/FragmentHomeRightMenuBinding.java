/*
 * Binds the fragment_home_right_menu layout, whose ScrollView root exposes twenty-one child views:
 * five ImageViews, three LinearLayoutCompat containers and thirteen TextViews. Instances come from
 * inflate, which inflates R.layout.fragment_home_right_menu and passes the root to bind, or from
 * bind on an existing tree. bind resolves every id in declaration order and returns a binding only
 * when all are found, so no field of a returned object is null. The first missing id ends the call
 * with a NullPointerException naming it.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class FragmentHomeRightMenuBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the view it receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five ImageViews at R.id.iv_light_0 through R.id.iv_light_4, the first ids bind checks.
   */
  @NonNull
  public final ImageView ivLight0;

  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final ImageView ivLight3;

  @NonNull
  public final ImageView ivLight4;

  /**
   * Containers at layout_hd, layout_hd_item and layout_light. bind requires each of them, so a
   * layout that lacks any one of them cannot be bound.
   */
  @NonNull
  public final LinearLayoutCompat layoutHd;

  @NonNull
  public final LinearLayoutCompat layoutHdItem;

  @NonNull
  public final LinearLayoutCompat layoutLight;

  /**
   * From here on the fields are TextViews, which bind resolves after the three containers.
   */
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFive2;

  @NonNull
  public final TextView tvFive3;

  @NonNull
  public final TextView tvFive4;

  @NonNull
  public final TextView tvFive5;

  @NonNull
  public final TextView tvFive6;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTouch;

  @NonNull
  public final TextView tvTwo;

  /**
   * Stores the twenty-two references in the order bind passes them. If views are added or removed,
   * this argument list, the fields and the call in bind must change together.
   */
  private FragmentHomeRightMenuBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLight0,
      @NonNull ImageView ivLight1, @NonNull ImageView ivLight2, @NonNull ImageView ivLight3,
      @NonNull ImageView ivLight4, @NonNull LinearLayoutCompat layoutHd,
      @NonNull LinearLayoutCompat layoutHdItem, @NonNull LinearLayoutCompat layoutLight,
      @NonNull TextView tvCamera, @NonNull TextView tvFive, @NonNull TextView tvFive2,
      @NonNull TextView tvFive3, @NonNull TextView tvFive4, @NonNull TextView tvFive5,
      @NonNull TextView tvFive6, @NonNull TextView tvLight, @NonNull TextView tvShow,
      @NonNull TextView tvSingle, @NonNull TextView tvTen, @NonNull TextView tvTouch,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivLight0 = ivLight0;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.ivLight3 = ivLight3;
    this.ivLight4 = ivLight4;
    this.layoutHd = layoutHd;
    this.layoutHdItem = layoutHdItem;
    this.layoutLight = layoutLight;
    this.tvCamera = tvCamera;
    this.tvFive = tvFive;
    this.tvFive2 = tvFive2;
    this.tvFive3 = tvFive3;
    this.tvFive4 = tvFive4;
    this.tvFive5 = tvFive5;
    this.tvFive6 = tvFive6;
    this.tvLight = tvLight;
    this.tvShow = tvShow;
    this.tvSingle = tvSingle;
    this.tvTen = tvTen;
    this.tvTouch = tvTouch;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With a non-null parent the inflater still takes layout
    // parameters from it, and attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_right_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids from iv_light_0 to tv_two in order and leaves the labeled block at the first
   * one that is absent. For example, if tv_five3 is missing, the lookups for tv_five4 onward never
   * run and tv_five3 is the id reported.
   */
  @NonNull
  public static FragmentHomeRightMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw with id still set.
    missingId: {
      id = R.id.iv_light_0;
      ImageView ivLight0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight0 == null) {
        break missingId;
      }

      id = R.id.iv_light_1;
      ImageView ivLight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight1 == null) {
        break missingId;
      }

      id = R.id.iv_light_2;
      ImageView ivLight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight2 == null) {
        break missingId;
      }

      id = R.id.iv_light_3;
      ImageView ivLight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight3 == null) {
        break missingId;
      }

      id = R.id.iv_light_4;
      ImageView ivLight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight4 == null) {
        break missingId;
      }

      id = R.id.layout_hd;
      LinearLayoutCompat layoutHd = ViewBindings.findChildViewById(rootView, id);
      if (layoutHd == null) {
        break missingId;
      }

      id = R.id.layout_hd_item;
      LinearLayoutCompat layoutHdItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHdItem == null) {
        break missingId;
      }

      id = R.id.layout_light;
      LinearLayoutCompat layoutLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLight == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_five2;
      TextView tvFive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive2 == null) {
        break missingId;
      }

      id = R.id.tv_five3;
      TextView tvFive3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive3 == null) {
        break missingId;
      }

      id = R.id.tv_five4;
      TextView tvFive4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive4 == null) {
        break missingId;
      }

      id = R.id.tv_five5;
      TextView tvFive5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive5 == null) {
        break missingId;
      }

      id = R.id.tv_five6;
      TextView tvFive6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive6 == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded at this point. The cast to ScrollView throws
      // ClassCastException if the layout root is of another type.
      return new FragmentHomeRightMenuBinding((ScrollView) rootView, ivLight0, ivLight1, ivLight2,
          ivLight3, ivLight4, layoutHd, layoutHdItem, layoutLight, tvCamera, tvFive, tvFive2,
          tvFive3, tvFive4, tvFive5, tvFive6, tvLight, tvShow, tvSingle, tvTen, tvTouch, tvTwo);
    }
    // Converts the last assigned id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
