package com.lorvalin.mic.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.observe.widget.MJPEGView;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaCodec;

import peer.M1StreamPeer;

/** DDL-M1 (MJPEG over UDP): the viewer finds the camera, shows its frames, saves a snapshot and a recording. */
@RunWith(RobolectricTestRunner.class)
public class ObserveTest {
    @Test
    public void observeFindsTheCameraSnapsAJpegAndRecordsAVideo() throws Exception {
        // the phone's H.264 encoder (Robolectric has none): hands each frame on as it is
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        try (M1StreamPeer camera = new M1StreamPeer(M1StreamPeer.DISCOVERY_PORT)) {
            Intent next = M1Hub.start("DDL-M1-5A");
            ActivityController<DangdangliObserveActivity> c = Robolectric.buildActivity(DangdangliObserveActivity.class, next).setup();
            DangdangliObserveActivity a = c.get();
            // the system gives the live view its surface
            MJPEGView view = ((ActivityObserveTwoBinding) a.bindView).videoView;
            view.surfaceCreated(new M1Hub.Screen());
            assertTrue("no frame", M1Hub.await(() -> a.deviceConnected && a.latestFrame != null, 5000));

            assertTrue(camera.received.contains("66 39 01 01"));

            a.findViewById(R.id.iv_screenshot).performClick();
            File jpg = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), DBManager.getInstance().getMediaByType(1).get(0).getFileName());
            assertTrue(jpg.length() > 0);

            assertTrue(M1Hub.await(() -> a.idle, 3000));
            a.findViewById(R.id.iv_record).performClick();
            M1Hub.await(() -> false, 1500);
            a.findViewById(R.id.iv_record).performClick();
            assertTrue(M1Hub.await(() -> !DBManager.getInstance().getMediaByType(2).isEmpty(), 3000));
            MediaEntity video = DBManager.getInstance().getMediaByType(2).get(0);
            assertTrue(video.getFileName().endsWith(".mp4"));
            assertTrue(M1Hub.await(() -> new File(video.getPath()).length() > 0, 3000));
            c.pause().stop().destroy();
        }
    }
}
