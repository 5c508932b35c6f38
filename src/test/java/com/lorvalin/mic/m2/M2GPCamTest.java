package com.lorvalin.mic.m2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.m2.bean.M2GPCamBean;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoListActivity;

import app.recorder.RecordingStateListener;
import app.stream.VideoEncoderHolder;
import generalplus.com.GPCamLib.CamWrapper;
import generalplus.com.GPCamLib.GPCamPeer;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import socket.UdpSocketManager;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

/** DDL-M2 on the GeneralPlus GPCam camera (SSID DDL-M2S-A): live view with zoom and ruler, the album link, and its captures in the personal album. */
@RunWith(RobolectricTestRunner.class)
public class M2GPCamTest {
    private static MicDeviceM2Activity link() {
        M2Device.joinWifi("DDL-M2S-A");
        return Robolectric.buildActivity(MicDeviceM2Activity.class).setup().get();
    }

    /** The live view as the device screen opens it, on a focused window; Robolectric draws no TextureView, so the
     *  player's view is given the SurfaceTexture a drawn one has (its frames are blank here). */
    private static M2CPlayingActivity liveView() {
        return liveView(link());
    }

    private static M2CPlayingActivity liveView(MicDeviceM2Activity device) {
        device.getBinding().tvVideo.performClick();
        M2CPlayingActivity live = Robolectric.buildActivity(M2CPlayingActivity.class, shadowOf(device).getNextStartedActivity())
                .setup().windowFocusChanged(true).get();
        live.getBinding().jzVideo.textureView.setSurfaceTexture(new SurfaceTexture(false));
        shadowOf(Looper.getMainLooper()).idle();
        return live;
    }

    @Test
    public void gpcamPhotoSavesTheFrameIntoPicturesM2() {
        M2CPlayingActivity live = liveView();
        live.getBinding().tvPic.performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sample Scope/M2/" + live.getFileName());
        assertTrue(saved.length() > 0);
        assertEquals(View.VISIBLE, live.getBinding().jzVideo.getVisibility());
    }

    @Test
    public void gpcamRecordEncodesTheFramesIntoMoviesM2() {
        // the phone's H.264 encoder: Robolectric's codec, taking 1080p NV12 frames
        int frame = 1920 * 1080 * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frame, frame, (in, out) -> out.put(in)));
        M2CPlayingActivity live = liveView();
        live.getBinding().tvRecord.performClick();
        VideoEncoderHolder rec = VideoEncoderHolder.getInstance();
        M2Device.await(() -> rec.deviceId != null && new File(rec.deviceId).length() > 0);
        live.getBinding().tvRecord.performClick();
        assertFalse(live.getBinding().tvRecord.isSelected());
        M2Device.await(() -> new File(rec.ipAddress).length() > 0);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Sample Scope/M2"),
                new File(rec.ipAddress).getParentFile());
    }

    @Test
    public void gpcamPhotosAndRecordingAreListedInThePersonalAlbum() {
        // as on a phone, the public folders lie in the storage root that the local lists read (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(RecordingStateListener.ROOT_DIR));
        int frame = 1920 * 1080 * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frame, frame, (in, out) -> out.put(in)));
        MicDeviceM2Activity device = link();
        M2CPlayingActivity live = liveView(device);
        live.getBinding().tvPic.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // photos are named by the millisecond
        live.getBinding().tvPic.performClick();
        live.getBinding().tvRecord.performClick();
        VideoEncoderHolder rec = VideoEncoderHolder.getInstance();
        M2Device.await(() -> rec.deviceId != null && new File(rec.deviceId).length() > 0);
        live.getBinding().tvRecord.performClick();
        M2Device.await(() -> new File(rec.ipAddress).length() > 0);
        live.finish();

        device.getBinding().tvPersonPic.performClick();
        M2LocalAlbumActivity album = Robolectric.buildActivity(M2LocalAlbumActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        assertEquals("2", album.getBinding().tvCount2.getText().toString());
        assertEquals("1", album.getBinding().tvCount.getText().toString());
        album.getBinding().layRoot2.performClick();
        M2LocalPictureListActivity photos = Robolectric.buildActivity(M2LocalPictureListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView photoGrid = ((ActivityPictureListBinding) photos.bindView).rvPicture;
        M2Device.await(() -> M2Device.tiles(photoGrid, R.id.layRoot).size() == 2);
        M2Device.tiles(photoGrid, R.id.layRoot).get(0).performClick();
        assertEquals(M2LocalPictureActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
        album.getBinding().layRoot.performClick();
        M2LocalVideoListActivity videos = Robolectric.buildActivity(M2LocalVideoListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView videoGrid = ((ActivityVideoListBinding) videos.bindView).rvVideo;
        M2Device.await(() -> M2Device.tiles(videoGrid, R.id.lay_root).size() == 1);
        M2Device.tiles(videoGrid, R.id.lay_root).get(0).performClick();
        assertEquals(M2LocalVideoActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gpcamLiveViewZoomsOnTheCameraKeyAndShowsTheRuler() throws Exception {
        // the UDP link is a process-wide singleton: drop listeners other screens' tests left on it
        UdpSocketManager.getInstance().resultCallback = null;
        UdpSocketManager.getInstance().statusListener = null;
        UdpSocketManager.getInstance().errorCallback = null;
        MicDeviceM2Activity device = link();
        device.getBinding().tvVideo.performClick();
        Intent next = shadowOf(device).getNextStartedActivity();
        assertEquals(M2CPlayingActivity.class.getName(), next.getComponent().getClassName());
        try (DatagramSocket camera = M2Device.open(() -> new DatagramSocket(8081, InetAddress.getLoopbackAddress()))) {
            camera.setSoTimeout(3000);
            M2CPlayingActivity live = Robolectric.buildActivity(M2CPlayingActivity.class, next).setup().get();
            DatagramPacket hello = new DatagramPacket(new byte[16], 16);
            camera.receive(hello);
            camera.send(new DatagramPacket(new byte[]{0x55, 0x01}, 2, hello.getSocketAddress()));
            M2Device.await(() -> live.getMZoomTime() == 1.6f);

            int ruler = live.getBinding().ivLabelVieww.getVisibility();
            live.getBinding().tvBiaoDing.performClick();
            assertEquals(ruler == View.VISIBLE ? View.INVISIBLE : View.VISIBLE, live.getBinding().ivLabelVieww.getVisibility());
            live.finish();
        }
    }

    @Test
    public void gpcamAlbumCountsDownloadsAndDeletesAPhoto() throws Exception {
        try (GPCamPeer camera = M2Device.open(() -> new GPCamPeer(8081))) {
            MicDeviceM2Activity device = link();
            device.getBinding().tvSysPic.performClick();
            M2Device.await(() -> {
                Intent next = shadowOf(device).peekNextStartedActivity();
                return next != null && next.getComponent() != null
                        && M2GPCamAlbumActivity.class.getName().equals(next.getComponent().getClassName());
            });
            M2GPCamAlbumActivity album = Robolectric.buildActivity(M2GPCamAlbumActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
            M2Device.await(() -> "2".equals(album.getBinding().tvCount2.getText().toString())
                    && "1".equals(album.getBinding().tvCount.getText().toString()));

            List<M2GPCamBean> pictures = M2GPCamAlbumActivity.Companion.getFileInfoPicList();
            M2GPCamPicActivity.Companion.startSelf(album, pictures.get(0), pictures);
            M2GPCamPicActivity photo = Robolectric.buildActivity(M2GPCamPicActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
            photo.getBinding().layShare.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
            File saved = new File(CamWrapper.SaveFileToDevicePath, pictures.get(0).getNAME());
            M2Device.await(() -> saved.length() == camera.files.get(0).content.length);
            photo.getBinding().layDelete.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
            M2Device.await(() -> camera.files.size() == 2);
        }
    }

    @Test
    public void gpcamLiveViewClosesOffTheCameraNetwork() {
        M2Device.joinWifi("DDL-M2-A2");
        M2CPlayingActivity live = Robolectric.buildActivity(M2CPlayingActivity.class).setup().get();
        assertTrue(live.isFinishing());
    }
}
