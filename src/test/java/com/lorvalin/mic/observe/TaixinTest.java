package com.lorvalin.mic.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import peer.RtspPeer;
import peer.TaixinPeer;

/** DDL-M1S (Taixin): the viewer opens the RTSP stream, greets the camera, and zooms as the camera's 1-byte packets say. */
@RunWith(RobolectricTestRunner.class)
public class TaixinTest {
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
}
