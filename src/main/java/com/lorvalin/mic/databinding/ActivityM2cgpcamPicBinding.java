/*
 * Finds the ten required child views of the activity_m2cgpcam_pic layout once and keeps them as
 * final fields, so callers use each view directly without repeated lookups. Callers either inflate
 * the layout with an inflate method, which passes the new tree to bind, or call bind on a tree
 * they already hold. bind checks every required ID in a fixed order. It then either builds the
 * holder with all views present or throws, naming the first ID it could not find.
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
import com.lorvalin.mic.jieli.view.ZoomableGLSurfaceView;

public final class ActivityM2cgpcamPicBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
     * must be a LinearLayout or a ClassCastException is thrown after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final LinearLayout layDelete;

    @NonNull
    public final LinearLayout layMore;

    @NonNull
    public final LinearLayout layShare;

    /**
     * The element with ID m_surface must be a ZoomableGLSurfaceView or a subclass, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ZoomableGLSurfaceView mSurface;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityM2cgpcamPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDownload, @NonNull LinearLayout layDelete,
            @NonNull LinearLayout layMore, @NonNull LinearLayout layShare,
            @NonNull ZoomableGLSurfaceView mSurface, @NonNull TextView tvDate,
            @NonNull TextView tvDownload, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.layDelete = layDelete;
        this.layMore = layMore;
        this.layShare = layShare;
        this.mSurface = mSurface;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityM2cgpcamPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_* attributes have no container to resolve against
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityM2cgpcamPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A given parent then only supplies layout
        // params, and the returned view is the inflated root itself rather than the parent.
        // Attaching, if asked for, is done by hand below.
        View root = inflater.inflate(R.layout.activity_m2cgpcam_pic, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityM2cgpcamPicBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the ID whose lookup
        // failed.
        int id;
        missingId: {
            id = R.id.ivBack;
            // Searches the descendants of rootView. A null result leaves the block with id still
            // set to R.id.ivBack.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.lay_delete;
            LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
            if (layDelete == null) {
                break missingId;
            }

            id = R.id.lay_more;
            LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
            if (layMore == null) {
                break missingId;
            }

            id = R.id.lay_share;
            LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
            if (layShare == null) {
                break missingId;
            }

            id = R.id.m_surface;
            ZoomableGLSurfaceView mSurface = ViewBindings.findChildViewById(rootView, id);
            if (mSurface == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivityM2cgpcamPicBinding((LinearLayout) rootView, ivBack, ivDownload,
                    layDelete, layMore, layShare, mSurface, tvDate, tvDownload, tvName, tvTime);
        }
        // Example: if lay_more and tv_time are both absent, the break happens at lay_more. The
        // message names only that ID, in the form package:id/lay_more, and tv_time is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
