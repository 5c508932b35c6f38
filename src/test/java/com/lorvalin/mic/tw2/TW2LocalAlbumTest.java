package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.Serializable;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.media2.FileUtils;

/** DDL-TW2 local album: the chooser's local side lists the TW2 folder; a picture is viewed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TW2LocalAlbumTest {

    @Test
    public void localPictureOpensFromTheAlbumAndItsEditIsSavedIntoTheTw2Folder() throws Exception {
        File dir = NovatekRig.albumDir(Environment.DIRECTORY_PICTURES, "TW2");
        File picture = NovatekRig.saveMedia(dir, "TW2_0001.jpg");
        NovatekRig.joinWifi("HomeWifi");
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        device.getBinding().layoutAlbum.performClick();
        Intent chooser = shadowOf(device).getNextStartedActivity();
        TW2AlbumIntentActivity intentActivity = Robolectric.buildActivity(TW2AlbumIntentActivity.class, chooser).setup().get();
        intentActivity.getBinding().ivLocal.performClick();
        Intent local = shadowOf(intentActivity).getNextStartedActivity();
        assertEquals(TW2AlbumLocalActivity.class.getName(), local.getComponent().getClassName());

        TW2AlbumLocalActivity album = Robolectric.buildActivity(TW2AlbumLocalActivity.class, local).setup().get();
        TW2AlbumPhotoLocalFragment photos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof TW2AlbumPhotoLocalFragment) photos = (TW2AlbumPhotoLocalFragment) f;
        assertNotNull(photos);
        TW2AlbumPhotoLocalFragment grid = photos;
        assertTrue(await(() -> grid.picFiles.size() == 1));
        assertTrue(await(() -> NovatekRig.clickItem(grid.getView(), R.id.cardLayout)));
        Intent view = shadowOf(album).getNextStartedActivity();
        assertEquals(TW2LocalPictureAcitivity.class.getName(), view.getComponent().getClassName());

        TW2LocalPictureAcitivity viewer = Robolectric.buildActivity(TW2LocalPictureAcitivity.class, view).setup().get();
        assertEquals(picture.getPath(), viewer.getCurrentFile().getFile().getFPATH());
        viewer.getBinding().ivEdit.performClick();
        assertTrue(await(() -> NovatekRig.loaded(viewer.getBinding().ivEditPic2)));
        viewer.getBinding().btnSave.performClick();
        assertTrue(viewer.isFinishing());
        assertTrue(await(() -> dir.list().length == 2));
    }

    @Test
    public void comingBackFromTheLocalAlbumLeavesNoLoadingShown() throws Exception {
        NovatekRig.joinWifi("HomeWifi");
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        device.getBinding().layoutAlbum.performClick();
        ActivityController<TW2AlbumIntentActivity> chooser =
                Robolectric.buildActivity(TW2AlbumIntentActivity.class, shadowOf(device).getNextStartedActivity()).setup();
        chooser.get().getBinding().ivLocal.performClick();
        chooser.pause().stop().restart().start().resume(); // back from the local album
        assertFalse(chooser.get().getProgressLoading().isShowing());
    }

    @Test
    public void localPictureDeleteAfterConfirmRemovesTheFileAndClosesTheViewer() throws Exception {
        File dir = NovatekRig.albumDir(Environment.DIRECTORY_PICTURES, "TW2");
        File picture = NovatekRig.saveMedia(dir, "TW2_0002.jpg");
        // the viewer gets the TW2 folder's list as the local photo grid hands it on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TW2LocalPictureAcitivity.class)
                .putExtra("dataFileInfo", (Serializable) FileUtils.listVideoFiles(dir.getParent(), "TW2"))
                .putExtra("currentPosition", 0);
        TW2LocalPictureAcitivity viewer = Robolectric.buildActivity(TW2LocalPictureAcitivity.class, intent).setup().get();

        viewer.getBinding().ivDel.performClick();
        assertTrue(picture.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        assertFalse(picture.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void localVideoPlaysFromTheVideoTabAndDeleteRemovesItsMediaStoreRow() throws Exception {
        NovatekRig.MediaRows media = NovatekRig.MediaRows.register();
        File video = NovatekRig.saveMedia(NovatekRig.albumDir(Environment.DIRECTORY_MOVIES, "TW2"), "TW2_0003.mp4");
        NovatekRig.scanned(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "TW2_0003.mp4");
        TW2AlbumLocalActivity album = Robolectric.buildActivity(TW2AlbumLocalActivity.class).setup().get();
        album.getBinding().btnVideo.performClick();
        TW2AlbumVideoLocalFragment videos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof TW2AlbumVideoLocalFragment) videos = (TW2AlbumVideoLocalFragment) f;
        TW2AlbumVideoLocalFragment grid = videos;
        assertTrue(await(() -> grid.videoFiles.size() == 1));
        assertTrue(await(() -> NovatekRig.clickItem(grid.getView(), R.id.cardLayout)));
        Intent view = shadowOf(album).getNextStartedActivity();
        assertEquals(TW2LocalVideoAcitivity.class.getName(), view.getComponent().getClassName());

        TW2LocalVideoAcitivity player = Robolectric.buildActivity(TW2LocalVideoAcitivity.class, view).setup().get();
        assertEquals(video.getPath(), player.getBinding().jzVideo.jzDataSource.getCurrentUrl());
        player.getBinding().ivDel.performClick();
        assertFalse(media.has("TW2_0003.mp4"));
        assertTrue(player.isFinishing());
    }

    @Test
    public void cancellingEditModeOfTheVideoTabKeepsItsSelectButton() throws Exception {
        TW2AlbumLocalActivity album = Robolectric.buildActivity(TW2AlbumLocalActivity.class).setup().get();
        album.getBinding().btnVideo.performClick();
        TW2AlbumVideoLocalFragment videos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof TW2AlbumVideoLocalFragment) videos = (TW2AlbumVideoLocalFragment) f;
        TW2AlbumVideoLocalFragment grid = videos;
        assertTrue(await(() -> grid.adapter != null));
        TextView select = ((FragmentDsPhotoBinding) grid.binding).tvSelect;
        select.performClick(); // into edit mode
        assertTrue(grid.editMode);
        select.performClick(); // cancel
        assertEquals(View.VISIBLE, select.getVisibility());
    }

    @Test
    public void closingTheLocalVideoScreenReleasesItsPlayer() throws Exception {
        File dir = NovatekRig.albumDir(Environment.DIRECTORY_MOVIES, "TW2");
        NovatekRig.saveMedia(dir, "TW2_0004.mp4");
        // the player gets the TW2 folder's list as the local video grid hands it on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TW2LocalVideoAcitivity.class)
                .putExtra("dataFileInfo", (Serializable) FileUtils.listVideoFiles(dir.getParent(), "TW2"))
                .putExtra("currentPosition", 0);
        ActivityController<TW2LocalVideoAcitivity> player = Robolectric.buildActivity(TW2LocalVideoAcitivity.class, intent).setup();
        assertEquals(player.get().getBinding().jzVideo, cn.jzvd.Jzvd.CURRENT_JZVD); // playing
        player.pause().stop().destroy(); // the user closes the screen
        assertEquals(null, cn.jzvd.Jzvd.CURRENT_JZVD);
    }
}
