package com.lorvalin.mic.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.view.View;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.jieli.JieliLiveTest;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowMediaCodec;

import peer.RtspPeer;
import peer.TaixinPeer;

/** DDL-M1S (Taixin): the viewer opens the RTSP stream, greets the camera, zooms as the camera's 1-byte packets say, snaps, records and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JieliLiveTest.ShownTextureView.class, TaixinTest.CopiedBitmap.class})
public class TaixinTest {
    /** A view's picture (ImageUtils.view2Bitmap) is a copy of its drawing cache on the phone; Robolectric's createBitmap hands back the cache itself, recycled once the cache is dropped. */
    @Implements(Bitmap.class)
    public static class CopiedBitmap extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createBitmap(Bitmap src) {
            return src.copy(src.getConfig(), true);
        }
    }

    @Test
    public void taixinViewerPlaysRtspAndZoomsOnCameraPackets() throws Exception {
        try (RtspPeer rtsp = new RtspPeer(7070); TaixinPeer camera = new TaixinPeer(TaixinPeer.PORT)) {
            Intent next = M1Hub.start("DDL-M1S-A-01");
            ActivityController<TaixinPlayingRtspActivity> c = Robolectric.buildActivity(TaixinPlayingRtspActivity.class, next).setup();
            TaixinPlayingRtspActivity a = c.get();
            // the player starts once its view has a surface to draw on
            JZMediaInterface.SAVED_SURFACE = null;
            a.getBinding().jzVideo.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 16, 9);
            // the player stand-in reports prepared only once it has reached the camera's RTSP port
            assertTrue("no RTSP", M1Hub.await(() -> a.getBinding().jzVideo.state == Jzvd.STATE_PREPARED, 4000));
            assertTrue("no handshake", M1Hub.await(() -> camera.started, 11000));
            camera.sendZoom(1);
            assertTrue(M1Hub.await(() -> a.getBinding().ivImageClip.getScaleX() > 1.2f, 2000));
            assertEquals(1.3f, a.zoomScale, 0.01f);
            camera.sendZoom(0);
            assertTrue(M1Hub.await(() -> a.getBinding().ivImageClip.getScaleX() < 1.1f, 2000));
            c.pause().stop().destroy();
        }
    }

    @Test
    public void taixinViewerSnapsTwiceRecordsAndClosesCleanly() throws Exception {
        // the phone's H.264 encoder (Robolectric has none): hands each frame on as it is
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try (RtspPeer rtsp = new RtspPeer(7070); TaixinPeer camera = new TaixinPeer(TaixinPeer.PORT)) {
            ActivityController<TaixinPlayingRtspActivity> c = Robolectric.buildActivity(TaixinPlayingRtspActivity.class, M1Hub.start("DDL-M1S-A-5K2")).setup();
            TaixinPlayingRtspActivity a = c.get();

            a.getBinding().tvPic.performClick();
            Thread.sleep(5);
            a.getBinding().tvPic.performClick();
            assertTrue(M1Hub.await(() -> DBManager.getInstance().getMediaByType(1).size() == 2, 3000));
            for (MediaEntity photo : DBManager.getInstance().getMediaByType(1)) {
                assertTrue(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getFileName()).length() > 0);
            }

            boolean ruler = a.getBinding().ivLabelVieww.getVisibility() == View.VISIBLE;
            a.getBinding().tvBiaoDing.performClick(); // calibrate shows or hides the ruler
            assertEquals(!ruler, a.getBinding().ivLabelVieww.getVisibility() == View.VISIBLE);
            a.getBinding().ivLabelVieww.scaleListener.onImageScaled(200, 100, 1.5f); // the ruler image as drawn
            assertTrue(a.getBinding().tvLabelXY.getText().toString().matches("X：\\d*\\.\\d\\dmm    Y：\\d*\\.\\d\\dmm"));

            a.getBinding().tvRecord.performClick();
            M1Hub.await(() -> false, 1500);
            a.getBinding().tvRecord.performClick();
            List<MediaEntity> videos = DBManager.getInstance().getMediaByType(2);
            assertEquals(1, videos.size());
            assertTrue(M1Hub.await(() -> new File(videos.get(0).getPath()).length() > 0, 8000));

            c.pause();
            M1Hub.await(() -> false, 500); // the receive loop ends on the socket onPause closed
            c.stop().destroy();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash.get());
    }
}
