/*
 * Finds the sixteen required views of the activity_mx_device layout and holds them as final fields
 * under a ConstraintLayout root. The fields include a StatusBarView and a LinearLayoutCompat
 * besides plain text, image and relative-layout views. The inflate methods create the view tree
 * and pass it to bind, or a caller binds an existing tree directly. bind walks the IDs in
 * declaration order and either builds the instance with every view present or throws a
 * NullPointerException. That exception names the first absent ID, read from the id variable kept
 * outside the labeled block.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.priridex.base.immersive.StatusBarView;

import com.lorvalin.mic.R;

public final class ActivityMxDeviceBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots of the other holders here, the root must be a
     * ConstraintLayout. bind casts the passed view to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView help;

    /**
     * Looked up as R.id.iv_back, a different constant from the R.id.ivBack that
     * ActivityM2cgpcamPicBinding reads.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final RelativeLayout layoutAlbum;

    @NonNull
    public final RelativeLayout layoutGuide;

    @NonNull
    public final RelativeLayout layoutHelp;

    /**
     * The element must be a LinearLayoutCompat or a subclass for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final LinearLayoutCompat layoutItem;

    @NonNull
    public final RelativeLayout layoutWifi;

    /**
     * Typed as StatusBarView, so the title_bar element in the layout must be that class or a
     * subclass.
     */
    @NonNull
    public final StatusBarView titleBar;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWifiName;

    @NonNull
    public final TextView tvWifiPassword;

    /**
     * xiangche and zhinan are the last two IDs checked. A tree missing only these passes fourteen
     * lookups before bind throws.
     */
    @NonNull
    public final TextView xiangche;

    @NonNull
    public final TextView zhinan;

    /**
     * Private, so callers obtain instances only through bind or inflate, after all sixteen views
     * are checked.
     */
    private ActivityMxDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView help,
            @NonNull ImageView ivBack, @NonNull ImageView ivWifi,
            @NonNull RelativeLayout layoutAlbum, @NonNull RelativeLayout layoutGuide,
            @NonNull RelativeLayout layoutHelp, @NonNull LinearLayoutCompat layoutItem,
            @NonNull RelativeLayout layoutWifi, @NonNull StatusBarView titleBar,
            @NonNull TextView tvDevice, @NonNull TextView tvStart, @NonNull TextView tvTitle,
            @NonNull TextView tvWifiName, @NonNull TextView tvWifiPassword,
            @NonNull TextView xiangche, @NonNull TextView zhinan) {
        this.rootView = rootView;
        this.help = help;
        this.ivBack = ivBack;
        this.ivWifi = ivWifi;
        this.layoutAlbum = layoutAlbum;
        this.layoutGuide = layoutGuide;
        this.layoutHelp = layoutHelp;
        this.layoutItem = layoutItem;
        this.layoutWifi = layoutWifi;
        this.titleBar = titleBar;
        this.tvDevice = tvDevice;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
        this.tvWifiName = tvWifiName;
        this.tvWifiPassword = tvWifiPassword;
        this.xiangche = xiangche;
        this.zhinan = zhinan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, now typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMxDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_* attributes are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMxDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's root, which is what bind
        // needs to cast. The parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_mx_device, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMxDeviceBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup breaks out it still names the ID that failed.
        int id;
        missingId: {
            id = R.id.help;
            // Searches the descendants of rootView. A null result skips to the throw with id equal
            // to R.id.help.
            TextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.layout_album;
            RelativeLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlbum == null) {
                break missingId;
            }

            id = R.id.layout_guide;
            RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            id = R.id.layout_help;
            RelativeLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutHelp == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayoutCompat layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.layout_wifi;
            RelativeLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifi == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // A found element of another class throws ClassCastException here rather than breaking
            // out of the block.
            StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiName == null) {
                break missingId;
            }

            id = R.id.tv_wifi_password;
            TextView tvWifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiPassword == null) {
                break missingId;
            }

            id = R.id.xiangche;
            TextView xiangche = ViewBindings.findChildViewById(rootView, id);
            if (xiangche == null) {
                break missingId;
            }

            id = R.id.zhinan;
            TextView zhinan = ViewBindings.findChildViewById(rootView, id);
            if (zhinan == null) {
                break missingId;
            }

            // Reached only when all sixteen views exist. The cast then requires the root itself to
            // be a ConstraintLayout, so a LinearLayout root fails here even after every lookup
            // passed.
            return new ActivityMxDeviceBinding((ConstraintLayout) rootView, help, ivBack, ivWifi,
                    layoutAlbum, layoutGuide, layoutHelp, layoutItem, layoutWifi, titleBar,
                    tvDevice, tvStart, tvTitle, tvWifiName, tvWifiPassword, xiangche, zhinan);
        }
        // Example: if layout_guide and tv_title are both absent, layout_guide is checked fifth, so
        // the message names it in package:id/layout_guide form and tv_title is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
