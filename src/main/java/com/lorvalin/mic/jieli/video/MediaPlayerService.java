/*
 * Holds a media player that outlives the screen that made it; PlaybackActivity stops and releases
 * it together with its own player.
 */
package com.lorvalin.mic.jieli.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {
    public static IMediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
