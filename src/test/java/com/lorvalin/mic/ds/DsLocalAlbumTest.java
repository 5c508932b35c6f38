package com.lorvalin.mic.ds;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.Serializable;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media2.FileUtils;

/** DDL-DS1 local album: the album chooser's local side lists the DS folder; a picture is viewed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DsLocalAlbumTest {

    @Test
    public void localPictureOpensFromTheAlbumAndItsEditIsSavedIntoTheDsFolder() throws Exception {
        File dir = NovatekRig.albumDir(Environment.DIRECTORY_PICTURES, "DS");
        File picture = NovatekRig.saveMedia(dir, "DS_0001.jpg");
        NovatekRig.joinWifi("HomeWifi");
        DsDeviceActivity device = Robolectric.buildActivity(DsDeviceActivity.class).setup().get();
        device.getBinding().layoutAlbum.performClick();
        Intent chooser = shadowOf(device).getNextStartedActivity();
        DsAlbumIntentActivity intentActivity = Robolectric.buildActivity(DsAlbumIntentActivity.class, chooser).setup().get();
        intentActivity.getBinding().ivLocal.performClick();
        Intent local = shadowOf(intentActivity).getNextStartedActivity();
        assertEquals(DsAlbumLocalActivity.class.getName(), local.getComponent().getClassName());

        DsAlbumLocalActivity album = Robolectric.buildActivity(DsAlbumLocalActivity.class, local).setup().get();
        DsAlbumPhotoLocalFragment photos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof DsAlbumPhotoLocalFragment) photos = (DsAlbumPhotoLocalFragment) f;
        assertNotNull(photos);
        DsAlbumPhotoLocalFragment grid = photos;
        assertTrue(await(() -> grid.files.size() == 1));
        assertTrue(await(() -> NovatekRig.clickItem(grid.getView(), R.id.root_layer)));
        Intent view = shadowOf(album).getNextStartedActivity();
        assertEquals(DsLocalPictureAcitivity.class.getName(), view.getComponent().getClassName());

        DsLocalPictureAcitivity viewer = Robolectric.buildActivity(DsLocalPictureAcitivity.class, view).setup().get();
        assertEquals(picture.getPath(), viewer.getCurrentFile().getFile().getFPATH());
        viewer.getBinding().ivEdit.performClick();
        assertTrue(await(() -> NovatekRig.loaded(viewer.getBinding().ivEditPic2)));
        viewer.getBinding().mGalvoLixFunctionLayout.btnBaiPingHeng.performClick();
        assertEquals(1, viewer.pendingRequest);
        viewer.getBinding().btnSave.performClick();
        assertTrue(viewer.isFinishing());
        assertTrue(await(() -> dir.list().length == 2));
    }

    @Test
    public void localPictureOriginalButtonReleaseBringsTheEditPanelBack() throws Exception {
        File dir = NovatekRig.albumDir(Environment.DIRECTORY_PICTURES, "DS");
        NovatekRig.saveMedia(dir, "DS_0005.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DsLocalPictureAcitivity.class)
                .putExtra("dataFileInfo", (Serializable) FileUtils.listVideoFiles(dir.getParent(), "DS"))
                .putExtra("currentPosition", 0);
        DsLocalPictureAcitivity viewer = Robolectric.buildActivity(DsLocalPictureAcitivity.class, intent).setup().get();
        viewer.getBinding().ivEdit.performClick();
        android.view.View original = viewer.getBinding().btnYuanTu;
        original.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        original.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(android.view.View.VISIBLE, viewer.getBinding().mGalvoLixFunctionLayout.getVisibility());
    }

    @Test
    public void localPictureDeleteRemovesItsMediaStoreRowAndClosesTheViewer() throws Exception {
        NovatekRig.MediaRows media = NovatekRig.MediaRows.register();
        File dir = NovatekRig.albumDir(Environment.DIRECTORY_PICTURES, "DS");
        NovatekRig.saveMedia(dir, "DS_0002.jpg");
        NovatekRig.scanned(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DS_0002.jpg");
        // the viewer gets the DS folder's list as the local photo grid hands it on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DsLocalPictureAcitivity.class)
                .putExtra("dataFileInfo", (Serializable) FileUtils.listVideoFiles(dir.getParent(), "DS"))
                .putExtra("currentPosition", 0);
        DsLocalPictureAcitivity viewer = Robolectric.buildActivity(DsLocalPictureAcitivity.class, intent).setup().get();

        viewer.getBinding().ivDel.performClick();
        assertFalse(media.has("DS_0002.jpg"));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void localVideoPlaysFromTheVideoTabAndDeleteRemovesItsMediaStoreRow() throws Exception {
        NovatekRig.MediaRows media = NovatekRig.MediaRows.register();
        File video = NovatekRig.saveMedia(NovatekRig.albumDir(Environment.DIRECTORY_MOVIES, "DS"), "DS_0003.mp4");
        NovatekRig.scanned(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DS_0003.mp4");
        DsAlbumLocalActivity album = Robolectric.buildActivity(DsAlbumLocalActivity.class).setup().get();
        tapTheOnlyVideo(album);
        Intent view = shadowOf(album).getNextStartedActivity();
        assertEquals(DsLocalVideoAcitivity.class.getName(), view.getComponent().getClassName());

        DsLocalVideoAcitivity player = Robolectric.buildActivity(DsLocalVideoAcitivity.class, view).setup().get();
        assertEquals(video.getPath(), player.getBinding().jzVideo.jzDataSource.getCurrentUrl());
        player.getBinding().ivDel.performClick();
        assertFalse(media.has("DS_0003.mp4"));
        assertTrue(player.isFinishing());
    }

    @Test
    public void localVideoInfoShowsDetailsAndDeleteRowAsksThenDeletesTheFileAndTheGridDropsIt() throws Exception {
        File video = NovatekRig.saveMedia(NovatekRig.albumDir(Environment.DIRECTORY_MOVIES, "DS"), "DS_0004.mp4");
        DsAlbumLocalActivity album = Robolectric.buildActivity(DsAlbumLocalActivity.class).setup().get();
        DsAlbumVideoLocalFragment grid = tapTheOnlyVideo(album);
        DsLocalVideoAcitivity player = Robolectric.buildActivity(DsLocalVideoAcitivity.class, shadowOf(album).getNextStartedActivity()).setup().get();

        player.getBinding().ivInfo.performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.alert.FileInfoDialog);
        player.getBinding().layDelete.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
        assertTrue(await(() -> grid.videoFiles.isEmpty()));
    }

    /** The album's video tab, once it lists the one saved video: that video's row tapped. */
    private static DsAlbumVideoLocalFragment tapTheOnlyVideo(DsAlbumLocalActivity album) throws Exception {
        album.getBinding().btnVideo.performClick();
        DsAlbumVideoLocalFragment videos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof DsAlbumVideoLocalFragment) videos = (DsAlbumVideoLocalFragment) f;
        DsAlbumVideoLocalFragment grid = videos;
        assertTrue(await(() -> grid.videoFiles.size() == 1));
        assertTrue(await(() -> NovatekRig.clickItem(grid.getView(), R.id.root_layer)));
        return grid;
    }
}
