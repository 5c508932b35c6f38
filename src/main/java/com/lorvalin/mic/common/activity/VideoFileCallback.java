/*
 * Receives a device response and routes it by index to one of three activities. Index 0 treats the
 * held activity as MainActivity and opens PlaybackActivity, without reading the response. Index 1
 * passes the response as an Integer to M2AlbumActivity, and any other index passes it to
 * MicDeviceM2Activity. The held activity must match the index, or the cast fails.
 */
package com.lorvalin.mic.common.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.m2.M2AlbumActivity;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.jieli.lib.dv.control.connect.response.SendResponse;

public final class VideoFileCallback implements SendResponse {
    public final int index;
    public final FragmentActivity activity;

    public VideoFileCallback(FragmentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Integer response) {
        switch (index) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.startActivity(new Intent(mainActivity, PlaybackActivity.class));
                break;
            }
            case 1: {
                M2AlbumActivity.onSendResult((M2AlbumActivity) activity, (Integer) response);
                break;
            }
            default:
                MicDeviceM2Activity.onDeviceAccessed((MicDeviceM2Activity) activity, (Integer) response);
        }
    }
}
