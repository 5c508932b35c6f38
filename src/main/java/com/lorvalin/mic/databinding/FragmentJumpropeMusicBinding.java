/*
 * Gives typed access to the music playback screen: a RelativeLayout root holding a status bar
 * view, a title row, a seek bar, time labels, track labels and a set of image controls. inflate
 * creates the tree from fragment_jumprope_music and hands it to bind. bind resolves twenty-one
 * children by id in a fixed order and stops at the first absent one with a NullPointerException
 * that names it. Only a fully resolved set of views reaches the private constructor. All fields
 * are public and final, so callers read them directly and never see a null. The root itself also
 * fills one of the named layout fields.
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

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentJumpropeMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgg;

  @NonNull
  public final IndicatorSeekBar isbBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivMusicLast;

  @NonNull
  public final ImageView ivMusicNext;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final LinearLayoutCompat layoutPlay;

  /**
   * Holds the root view itself rather than a separate child, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutPlayMusic;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final StatusBarView titleBarStatusBarView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLedMode;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSinger;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, where rootView is passed both as the root and as layoutPlayMusic.
   */
  private FragmentJumpropeMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgg,
      @NonNull IndicatorSeekBar isbBar, @NonNull ImageView ivBack, @NonNull ImageView ivLast,
      @NonNull ImageView ivList, @NonNull ImageView ivMode, @NonNull ImageView ivMusicLast,
      @NonNull ImageView ivMusicNext, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout layoutBar,
      @NonNull LinearLayoutCompat layoutPlay, @NonNull RelativeLayout layoutPlayMusic,
      @NonNull LinearLayoutCompat layoutTime, @NonNull RelativeLayout layoutTitle,
      @NonNull StatusBarView titleBarStatusBarView, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvLedMode, @NonNull TextView tvMusicName, @NonNull TextView tvMusicSinger,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.imgg = imgg;
    this.isbBar = isbBar;
    this.ivBack = ivBack;
    this.ivLast = ivLast;
    this.ivList = ivList;
    this.ivMode = ivMode;
    this.ivMusicLast = ivMusicLast;
    this.ivMusicNext = ivMusicNext;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.layoutBar = layoutBar;
    this.layoutPlay = layoutPlay;
    this.layoutPlayMusic = layoutPlayMusic;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.titleBarStatusBarView = titleBarStatusBarView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLedMode = tvLedMode;
    this.tvMusicName = tvMusicName;
    this.tvMusicSinger = tvMusicSinger;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params. The addView
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jumprope_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeMusicBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null decides the reported id.
      // For example, if both iv_back and tv_total_time were absent, the message would name iv_back
      // because it is checked earlier.
      id = R.id.imgg;
      ImageView imgg = ViewBindings.findChildViewById(rootView, id);
      if (imgg == null) {
        break missingId;
      }

      id = R.id.isb_bar;
      // findChildViewById returns its generic type, so a view with this id that is not an
      // IndicatorSeekBar throws ClassCastException on assignment rather than the missing-view
      // error.
      IndicatorSeekBar isbBar = ViewBindings.findChildViewById(rootView, id);
      if (isbBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_music_last;
      ImageView ivMusicLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLast == null) {
        break missingId;
      }

      id = R.id.iv_music_next;
      ImageView ivMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNext == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      RelativeLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_play;
      LinearLayoutCompat layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      // No lookup happens for this field: the root is reused directly, so it can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout layoutPlayMusic = (RelativeLayout) rootView;

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_status_bar_view;
      // Like every other lookup, a missing status bar view stops binding, even though the title
      // views before it were already found.
      StatusBarView titleBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_led_mode;
      TextView tvLedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLedMode == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_singer;
      TextView tvMusicSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSinger == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast repeats the earlier one on
      // the same root.
      return new FragmentJumpropeMusicBinding((RelativeLayout) rootView, imgg, isbBar, ivBack,
          ivLast, ivList, ivMode, ivMusicLast, ivMusicNext, ivNext, ivPlay, ivSearch, layoutBar,
          layoutPlay, layoutPlayMusic, layoutTime, layoutTitle, titleBarStatusBarView,
          tvCurrentTime, tvLedMode, tvMusicName, tvMusicSinger, tvTotalTime);
    }
    // getResourceName yields a name in package:type/entry form, ending in id/tv_total_time when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
