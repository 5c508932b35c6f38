/*
 * Binds the fragment_jumprope_sports layout. Its RelativeLayout root holds a ScrollView, a title
 * bar, the layout_link and layout_no_link containers, many text views and three included item
 * layouts. Construction runs from inflate through bind to the private constructor. bind looks up
 * each child in declaration order. For the three includes, it wraps the view it found in the
 * matching ItemSportsItem binding, so callers reach the inner views through layoutItem1 to
 * layoutItem3. Nothing is built unless every lookup succeeds, so all twenty-two public fields are
 * non-null once an instance exists.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class FragmentJumpropeSportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView danci;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLanya;

  /**
   * This field is the nested binding for the include with ID layout_item1, not the raw View; the
   * inner views are reached through its own fields.
   */
  @NonNull
  public final ItemSportsItem1Binding layoutItem1;

  @NonNull
  public final ItemSportsItem2Binding layoutItem2;

  @NonNull
  public final ItemSportsItem3Binding layoutItem3;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final RelativeLayout layoutNoLink;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView liantiao;

  @NonNull
  public final TextView line;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkOff;

  @NonNull
  public final TextView tvNameDevice;

  @NonNull
  public final TextView tvRecordLink;

  @NonNull
  public final TextView tvRecordMin;

  @NonNull
  public final TextView tvRecordOne;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView yfzjl;

  /**
   * Private: only bind calls it, after all top-level lookups and the three nested binds have
   * succeeded.
   */
  private FragmentJumpropeSportsBinding(@NonNull RelativeLayout rootView, @NonNull TextView danci,
      @NonNull ImageView ivBack, @NonNull ImageView ivLanya,
      @NonNull ItemSportsItem1Binding layoutItem1, @NonNull ItemSportsItem2Binding layoutItem2,
      @NonNull ItemSportsItem3Binding layoutItem3, @NonNull RelativeLayout layoutLink,
      @NonNull RelativeLayout layoutNoLink, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView liantiao, @NonNull TextView line, @NonNull ScrollView scrollView,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvAppName,
      @NonNull TextView tvLink, @NonNull TextView tvLinkOff, @NonNull TextView tvNameDevice,
      @NonNull TextView tvRecordLink, @NonNull TextView tvRecordMin, @NonNull TextView tvRecordOne,
      @NonNull TextView tvTitleInfo, @NonNull TextView yfzjl) {
    this.rootView = rootView;
    this.danci = danci;
    this.ivBack = ivBack;
    this.ivLanya = ivLanya;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutLink = layoutLink;
    this.layoutNoLink = layoutNoLink;
    this.layoutTitle = layoutTitle;
    this.liantiao = liantiao;
    this.line = line;
    this.scrollView = scrollView;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvAppName = tvAppName;
    this.tvLink = tvLink;
    this.tvLinkOff = tvLinkOff;
    this.tvNameDevice = tvNameDevice;
    this.tvRecordLink = tvRecordLink;
    this.tvRecordMin = tvRecordMin;
    this.tvRecordOne = tvRecordOne;
    this.tvTitleInfo = tvTitleInfo;
    this.yfzjl = yfzjl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind runs on it alone; attaching is done
    // afterwards by addView. attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_jumprope_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeSportsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any missing child jumps past the constructor call to the throw at the end, with id naming
    // the failed lookup. The order matters for reporting: if layout_link and yfzjl are both
    // absent, layout_link is reported because it is checked first.
    missingId: {
      id = R.id.danci;
      TextView danci = ViewBindings.findChildViewById(rootView, id);
      if (danci == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lanya;
      ImageView ivLanya = ViewBindings.findChildViewById(rootView, id);
      if (ivLanya == null) {
        break missingId;
      }

      id = R.id.layout_item1;
      // Looked up as a plain View, because it only needs to be handed to
      // ItemSportsItem1Binding.bind, which builds the nested binding from it.
      View layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything this call throws leaves bind before
      // layout_item2 and the later IDs are checked.
      ItemSportsItem1Binding binding_layoutItem1 = ItemSportsItem1Binding.bind(layoutItem1);

      id = R.id.layout_item2;
      View layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }
      ItemSportsItem2Binding binding_layoutItem2 = ItemSportsItem2Binding.bind(layoutItem2);

      id = R.id.layout_item3;
      View layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }
      // The same pattern as the other two includes: the null check on layoutItem3 comes before the
      // nested bind, so a missing include is reported by this file's own message, not by the
      // nested binding.
      ItemSportsItem3Binding binding_layoutItem3 = ItemSportsItem3Binding.bind(layoutItem3);

      id = R.id.layout_link;
      RelativeLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.layout_no_link;
      RelativeLayout layoutNoLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLink == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.liantiao;
      TextView liantiao = ViewBindings.findChildViewById(rootView, id);
      if (liantiao == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This ID comes from com.swipe.R rather than the app's own R class. The ScrollView in the
      // layout must carry that resource's ID, or the lookup returns null and bind fails here.
      id = com.swipe.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBarStatusBarView;
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_link_off;
      TextView tvLinkOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOff == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      id = R.id.tv_record_link;
      TextView tvRecordLink = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLink == null) {
        break missingId;
      }

      id = R.id.tv_record_min;
      TextView tvRecordMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMin == null) {
        break missingId;
      }

      id = R.id.tv_record_one;
      TextView tvRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOne == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.yfzjl;
      TextView yfzjl = ViewBindings.findChildViewById(rootView, id);
      if (yfzjl == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and three nested binds succeed. The root must be a
      // RelativeLayout, or the cast throws a ClassCastException.
      return new FragmentJumpropeSportsBinding((RelativeLayout) rootView, danci, ivBack, ivLanya,
          binding_layoutItem1, binding_layoutItem2, binding_layoutItem3, layoutLink, layoutNoLink,
          layoutTitle, liantiao, line, scrollView, titleBarStatusBarView, tvAppName, tvLink,
          tvLinkOff, tvNameDevice, tvRecordLink, tvRecordMin, tvRecordOne, tvTitleInfo, yfzjl);
    }
    // id still holds the last ID tried, which is the missing one. It is turned into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
