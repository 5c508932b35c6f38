/*
 * Binds the activity_settings layout: a LinearLayout root with one avatar ImageView and five
 * TextViews, all required. Callers get an instance through inflate, which inflates and optionally
 * attaches the tree, or through bind on an existing root. bind looks the six views up in a fixed
 * order and stops at the first one that is missing. It then throws a NullPointerException whose
 * message carries that view's resource name; otherwise it stores all six as public final fields.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the caller's view to LinearLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingIvAvatar;

  @NonNull
  public final TextView settingTvBuild;

  @NonNull
  public final TextView settingTvHelp;

  @NonNull
  public final TextView settingTvHome;

  @NonNull
  public final TextView settingTvNight;

  @NonNull
  public final TextView settingTvPrivacy;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingIvAvatar, @NonNull TextView settingTvBuild,
      @NonNull TextView settingTvHelp, @NonNull TextView settingTvHome,
      @NonNull TextView settingTvNight, @NonNull TextView settingTvPrivacy) {
    this.rootView = rootView;
    this.settingIvAvatar = settingIvAvatar;
    this.settingTvBuild = settingTvBuild;
    this.settingTvHelp = settingTvHelp;
    this.settingTvHome = settingTvHome;
    this.settingTvNight = settingTvNight;
    this.settingTvPrivacy = settingTvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break leaves id pointing at the view just searched. For example, if setting_iv_avatar
    // and setting_tv_build exist but setting_tv_help does not, the error names setting_tv_help and
    // the last three ids are never looked up.
    missingId: {
      id = R.id.setting_iv_avatar;
      ImageView settingIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (settingIvAvatar == null) {
        break missingId;
      }

      id = R.id.setting_tv_build;
      TextView settingTvBuild = ViewBindings.findChildViewById(rootView, id);
      if (settingTvBuild == null) {
        break missingId;
      }

      id = R.id.setting_tv_help;
      TextView settingTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingTvHelp == null) {
        break missingId;
      }

      id = R.id.setting_tv_home;
      TextView settingTvHome = ViewBindings.findChildViewById(rootView, id);
      if (settingTvHome == null) {
        break missingId;
      }

      id = R.id.setting_tv_night;
      TextView settingTvNight = ViewBindings.findChildViewById(rootView, id);
      if (settingTvNight == null) {
        break missingId;
      }

      id = R.id.setting_tv_privacy;
      TextView settingTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingTvPrivacy == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, settingIvAvatar, settingTvBuild,
          settingTvHelp, settingTvHome, settingTvNight, settingTvPrivacy);
    }
    // The id is turned into its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
