/*
 * Finds the ten required views of the activity_main layout and holds them as final fields under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind; bind can also be
 * called on an existing tree. Lookups run in a fixed order, and the first absent ID stops the
 * search and is reported in a NullPointerException. A fully built instance therefore never holds a
 * null view.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSettings;

    /**
     * FrameLayout, RelativeLayout and LinearLayout fields are assigned straight from a generic
     * lookup in bind. The element behind each ID must match the declared type, or a
     * ClassCastException is thrown at that assignment.
     */
    @NonNull
    public final FrameLayout layNote;

    @NonNull
    public final LinearLayout layObserve;

    @NonNull
    public final FrameLayout layPhotoAlbum;

    @NonNull
    public final FrameLayout layQidai;

    @NonNull
    public final FrameLayout layStart;

    @NonNull
    public final RelativeLayout layWifi;

    /**
     * tv_wifi and tvwifiname are separate IDs. Both must be present for bind to succeed.
     */
    @NonNull
    public final TextView tvWifi;

    @NonNull
    public final TextView tvwifiname;

    /**
     * Reachable only from bind, after every argument has passed its null check.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivSettings, @NonNull FrameLayout layNote,
            @NonNull LinearLayout layObserve, @NonNull FrameLayout layPhotoAlbum,
            @NonNull FrameLayout layQidai, @NonNull FrameLayout layStart,
            @NonNull RelativeLayout layWifi, @NonNull TextView tvWifi,
            @NonNull TextView tvwifiname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSettings = ivSettings;
        this.layNote = layNote;
        this.layObserve = layObserve;
        this.layPhotoAlbum = layPhotoAlbum;
        this.layQidai = layQidai;
        this.layStart = layStart;
        this.layWifi = layWifi;
        this.tvWifi = tvWifi;
        this.tvwifiname = tvwifiname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching. The caller adds the returned root where it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when parent is given, so the inflated root, not the
        // parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the code after the labeled block knows which ID was
        // missing.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // Each lookup searches the descendants of rootView. A null result jumps past the
            // return to the throw, with id unchanged.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.lay_note;
            FrameLayout layNote = ViewBindings.findChildViewById(rootView, id);
            if (layNote == null) {
                break missingId;
            }

            id = R.id.lay_observe;
            LinearLayout layObserve = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tvwifiname;
            TextView tvwifiname = ViewBindings.findChildViewById(rootView, id);
            if (tvwifiname == null) {
                break missingId;
            }

            // Reached only when all ten views were found. The cast requires the tree's root to be
            // a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, ivAvatar, ivSettings, layNote,
                    layObserve, layPhotoAlbum, layQidai, layStart, layWifi, tvWifi, tvwifiname);
        }
        // Example: if only lay_wifi is absent, the eight earlier lookups succeed, id holds
        // R.id.lay_wifi at the break, and the message ends with its name in package:id/lay_wifi
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
