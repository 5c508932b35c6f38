/*
 * Views of the activity_video_m2c layout (GPCam video player screen), found once by bind.
 */
package com.lorvalin.mic.databinding;

import android.opengl.GLSurfaceView;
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

public final class ActivityVideoM2cBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final GLSurfaceView jzVideo;

    @NonNull
    public final LinearLayout layDelete;

    @NonNull
    public final LinearLayout layShare;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeSec;

    private ActivityVideoM2cBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull GLSurfaceView jzVideo, @NonNull LinearLayout layDelete,
            @NonNull LinearLayout layShare, @NonNull TextView tvDate, @NonNull TextView tvDownload,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTimeSec) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.jzVideo = jzVideo;
        this.layDelete = layDelete;
        this.layShare = layShare;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTimeSec = tvTimeSec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoM2cBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoM2cBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_m2c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoM2cBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.jz_video;
            GLSurfaceView jzVideo = ViewBindings.findChildViewById(rootView, id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.lay_delete;
            LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
            if (layDelete == null) {
                break missingId;
            }

            id = R.id.lay_share;
            LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
            if (layShare == null) {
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

            id = R.id.tv_time_sec;
            TextView tvTimeSec = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSec == null) {
                break missingId;
            }

            return new ActivityVideoM2cBinding((LinearLayout) rootView, ivBack, jzVideo, layDelete,
                    layShare, tvDate, tvDownload, tvName, tvTime, tvTimeSec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
