/*
 * Binds the thirteen required views of the activity_main_two layout to final fields under a
 * LinearLayout root. Like the other holders here, it is built only through bind, which the inflate
 * methods call after creating the tree. bind looks up each ID in the order the fields are
 * declared. It returns a complete instance or throws, naming the first ID it did not find. Several
 * ID constants are shared with ActivityMainBinding, but each layout's own elements must match the
 * types declared here.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityMainTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivNight;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final FrameLayout layNote;

    /**
     * Declared as RelativeLayout, while ActivityMainBinding reads the same R.id.lay_observe as a
     * LinearLayout. In activity_main_two, that element must be a RelativeLayout or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout layObserve;

    @NonNull
    public final FrameLayout layPhotoAlbum;

    @NonNull
    public final FrameLayout layQidai;

    @NonNull
    public final FrameLayout layStart;

    @NonNull
    public final RelativeLayout layWifi;

    @NonNull
    public final TextView tvWifi;

    /**
     * tv_wifi, tv_wifi_line and tv_wifi_title are three separate required IDs, looked up in that
     * order at the end of bind.
     */
    @NonNull
    public final TextView tvWifiLine;

    @NonNull
    public final TextView tvWifiTitle;

    /**
     * Private, so no instance exists with an unchecked null view.
     */
    private ActivityMainTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivNight, @NonNull ImageView ivSettings,
            @NonNull ImageView ivTakePhoto, @NonNull FrameLayout layNote,
            @NonNull RelativeLayout layObserve, @NonNull FrameLayout layPhotoAlbum,
            @NonNull FrameLayout layQidai, @NonNull FrameLayout layStart,
            @NonNull RelativeLayout layWifi, @NonNull TextView tvWifi,
            @NonNull TextView tvWifiLine, @NonNull TextView tvWifiTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNight = ivNight;
        this.ivSettings = ivSettings;
        this.ivTakePhoto = ivTakePhoto;
        this.layNote = layNote;
        this.layObserve = layObserve;
        this.layPhotoAlbum = layPhotoAlbum;
        this.layQidai = layQidai;
        this.layStart = layStart;
        this.layWifi = layWifi;
        this.tvWifi = tvWifi;
        this.tvWifiLine = tvWifiLine;
        this.tvWifiTitle = tvWifiTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
        // parent, when given, only provides layout params for it.
        View root = inflater.inflate(R.layout.activity_main_two, parent, false);
        // When true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTwoBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves it holding the failed ID.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // Searches the descendants of rootView. A missing view breaks out of the block,
            // skipping every later lookup.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_night;
            ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
            if (ivNight == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.lay_note;
            FrameLayout layNote = ViewBindings.findChildViewById(rootView, id);
            if (layNote == null) {
                break missingId;
            }

            id = R.id.lay_observe;
            // A present element of the wrong type does not break out of the block; the generic
            // lookup's cast throws ClassCastException here instead.
            RelativeLayout layObserve = ViewBindings.findChildViewById(rootView, id);
            if (layObserve == null) {
                break missingId;
            }

            id = R.id.lay_photoAlbum;
            FrameLayout layPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
            if (layPhotoAlbum == null) {
                break missingId;
            }

            id = R.id.lay_qidai;
            FrameLayout layQidai = ViewBindings.findChildViewById(rootView, id);
            if (layQidai == null) {
                break missingId;
            }

            id = R.id.lay_start;
            FrameLayout layStart = ViewBindings.findChildViewById(rootView, id);
            if (layStart == null) {
                break missingId;
            }

            id = R.id.lay_wifi;
            RelativeLayout layWifi = ViewBindings.findChildViewById(rootView, id);
            if (layWifi == null) {
                break missingId;
            }

            id = R.id.tv_wifi;
            TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvWifi == null) {
                break missingId;
            }

            id = R.id.tv_wifi_line;
            TextView tvWifiLine = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiLine == null) {
                break missingId;
            }

            id = R.id.tv_wifi_title;
            TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. A non-LinearLayout root fails at
            // this cast.
            return new ActivityMainTwoBinding((LinearLayout) rootView, ivAvatar, ivNight,
                    ivSettings, ivTakePhoto, layNote, layObserve, layPhotoAlbum, layQidai, layStart,
                    layWifi, tvWifi, tvWifiLine, tvWifiTitle);
        }
        // Example: with iv_night and tv_wifi_title both absent, iv_night is checked second, so the
        // break happens there. The message names iv_night in package:id/iv_night form, and the
        // remaining eleven IDs are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
