package com.lorvalin.mic.jieli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import com.jieli.lib.dv.control.JieliDevicePeer;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.video.CommunicationService;
import com.lorvalin.mic.observe.M1Hub;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextureView;

import app.media.ToastUtil;
import app.media2.DeviceClientHelper;

/** DDLM1 (JieLi): PlaybackActivity's live stream from the camera, its snapshot and its local recording. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JieliLiveTest.ShownTextureView.class)
public class JieliLiveTest {
    /** Robolectric draws no TextureView: this one hands back a frame the size of the view, as the screen shows it. */
    @Implements(TextureView.class)
    public static class ShownTextureView extends ShadowTextureView {
        @Implementation
        protected Bitmap getBitmap(int width, int height) {
            Bitmap frame = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GREEN);
            return frame;
        }
    }

    private ActivityController<PlaybackActivity> live;

    /** Leaving the screen closes its stream sockets for the next test. */
    @After
    public void leave() {
        if (live != null) live.pause().stop().destroy();
    }

    /** The hub's Start brings up the link; once the camera answered, the live screen opens and asks for the stream. */
    private PlaybackActivity openLive() {
        MainActivity main = M1Hub.open("DDLM1-0A");
        main.findViewById(R.id.rl_start).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(CommunicationService.class, service).create().startCommand(0, 1);
        assertTrue("no link", M1Hub.await(() -> DeviceClientHelper.getClient().isConnected(), 5000));
        live = Robolectric.buildActivity(PlaybackActivity.class).setup();
        PlaybackActivity a = live.get();
        assertTrue("no stream", M1Hub.await(() -> a.isStreaming() && a.loadingBar.getVisibility() == View.GONE, 5000));
        return a;
    }

    /** A tap on record: the screen acts on it 100 ms later. */
    private static void tapRecord(PlaybackActivity a) {
        a.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static File[] files(File dir, String suffix) {
        File[] found = dir.listFiles((d, n) -> n.endsWith(suffix));
        return found == null ? new File[0] : found;
    }

    @Test
    public void jieliLiveStreamPlaysTheCamerasFrames() throws Exception {
        try (JieliDevicePeer camera = new JieliDevicePeer(3333)) {
            PlaybackActivity a = openLive();
            assertTrue(camera.received.stream().anyMatch(c -> c.startsWith("OPEN_RT_STREAM")));
            assertTrue("player not playing", M1Hub.await(() -> a.videoView.currentState == 3, 5000));
            assertEquals(View.GONE, a.playButton.getVisibility());
        }
    }

    @Test
    public void jieliSnapshotSavesAPngWithItsRoomRow() throws Exception {
        try (JieliDevicePeer camera = new JieliDevicePeer(3333)) {
            PlaybackActivity a = openLive();
            a.shotButton.performClick();
            File[] photos = files(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".png");
            assertEquals(1, photos.length);
            assertTrue("no photo row", M1Hub.await(() -> DBManager.getInstance().getMediaByType(1).size() == 1, 3000));
            assertEquals(photos[0].getPath(), DBManager.getInstance().getMediaByType(1).get(0).getPath());
        }
    }

    @Test
    public void jieliLocalRecordSavesTheStreamAsAviWithItsRoomRow() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 100000, 100000);
        try (JieliDevicePeer camera = new JieliDevicePeer(3333)) {
            camera.streamFps = 30;
            PlaybackActivity a = openLive();
            tapRecord(a);
            assertTrue("not recording", M1Hub.await(() -> a.recordPrepared && a.recordButton.isSelected(), 3000));
            // a second tap within 2 s is refused; the next one, later, stops and saves
            tapRecord(a);
            M1Hub.await(() -> false, 2100);
            assertEquals(a.getString(R.string.do_operation_frequently), ToastUtil.lastMessage);
            assertTrue(a.recordPrepared);
            tapRecord(a);
            assertTrue("not stopped", M1Hub.await(() -> !a.recordPrepared, 3000));
            File[] videos = files(a.getExternalFilesDir(Environment.DIRECTORY_MOVIES), ".avi");
            assertEquals(1, videos.length);
            assertTrue(videos[0].getName().startsWith("REC_") && videos[0].length() > 30720);
            assertTrue("no video row", M1Hub.await(() -> DBManager.getInstance().getMediaByType(2).size() == 1, 3000));
            List<MediaEntity> rows = DBManager.getInstance().getMediaByType(2);
            assertEquals(videos[0].getPath(), rows.get(0).getPath());
        }
    }

    @Test
    public void jieliLiveScreenLeavesWhenNotOnTheCamerasWifi() {
        M1Hub.open("HomeNet");
        PlaybackActivity a = Robolectric.buildActivity(PlaybackActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.connect_exception), ToastUtil.lastMessage);
        assertFalse(a.isStreaming());
    }
}
