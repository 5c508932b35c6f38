package com.lorvalin.mic.ui.mx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media2.FileUtils;

import peer.DevicePeer;
import peer.HttpPeer;

/** DDL-MX local album: the photos downloaded into Pictures/<app>/MX are listed and open in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class MxLocalAlbumJobsTest {

    @Test
    public void localAlbumListsDownloadedPhotoAndOpensIt() throws Exception {
        // Pictures/<app>/MX under the storage root (on a phone the same folder downloads go to)
        File photo = new File(FileUtils.createDirs(Environment.DIRECTORY_PICTURES,
                RuntimeEnvironment.getApplication().getString(R.string.app_name), "MX", null), "IMG_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(DevicePeer.sampleJpeg(32, 24, 1));
        }
        MXAlbumLocalActivity album = Robolectric.buildActivity(MXAlbumLocalActivity.class).setup().get();
        MXAlbumPhotoLocalFragment photos = null;
        for (Fragment f : album.getSupportFragmentManager().getFragments()) {
            if (f instanceof MXAlbumPhotoLocalFragment) photos = (MXAlbumPhotoLocalFragment) f;
        }
        MXAlbumPhotoLocalFragment list = photos;
        MxDeviceJobsTest.await(() -> list.adapter.getData().size() == 2);
        assertEquals(1, list.allFiles.size());

        MxDeviceJobsTest.cell(list.getBinding().rv, 1, R.id.viewThumb).performClick();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(MXLocalPictureAcitivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("currentPosition", -1));
        MXLocalPictureAcitivity page = Robolectric.buildActivity(MXLocalPictureAcitivity.class, viewer).setup().get();
        MxDeviceJobsTest.await(() -> page.fileList != null);
        assertEquals("IMG_0001.jpg", page.fileList.get(0).File.getNAME());
    }

    @Test
    public void localPictureViewerKeepsTheTappedPhotoWhenTheFolderHoldsAnotherFile() throws Exception {
        String dir = FileUtils.createDirs(Environment.DIRECTORY_PICTURES,
                RuntimeEnvironment.getApplication().getString(R.string.app_name), "MX", null);
        long noon = new java.util.GregorianCalendar(2024, 4, 1, 12, 0).getTimeInMillis();
        String[] newestFirst = {"VID_0003.mp4", "IMG_0002.jpg", "IMG_0001.jpg"};
        for (int k = 0; k < newestFirst.length; k++) {
            File file = new File(dir, newestFirst[k]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(DevicePeer.sampleJpeg(32, 24, 1));
            }
            file.setLastModified(noon - k * 60_000L);
        }
        try {
            MXAlbumLocalActivity album = Robolectric.buildActivity(MXAlbumLocalActivity.class).setup().get();
            MXAlbumPhotoLocalFragment list = (MXAlbumPhotoLocalFragment) album.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MXAlbumPhotoLocalFragment).findFirst().get();
            MxDeviceJobsTest.await(() -> list.adapter.getData().size() == 3); // one day header and the two photos
            assertEquals(2, list.allFiles.size());

            for (int position = 0; position < 2; position++) {
                MxDeviceJobsTest.cell(list.getBinding().rv, position + 1, R.id.viewThumb).performClick();
                Intent viewer = shadowOf(album).getNextStartedActivity();
                assertEquals(position, viewer.getIntExtra("currentPosition", -1));
                MXLocalPictureAcitivity page = Robolectric.buildActivity(MXLocalPictureAcitivity.class, viewer).setup().get();
                MxDeviceJobsTest.await(() -> page.imageAdapter != null);
                assertEquals(position, page.currentPosition);
                // the file that delete and info act on is the photo on show
                assertEquals(newestFirst[position + 1], page.currentFile.getFile().getNAME());
            }
        } finally { // the other photo test counts the files in this folder
            for (String name : newestFirst) new File(dir, name).delete();
        }
    }

    @Test
    public void localAlbumListsDownloadedVideoAndPlaysIt() throws Exception {
        // Movies/<app>/MX, where the device album's video downloads go
        File video = new File(FileUtils.createDirs(Environment.DIRECTORY_MOVIES,
                RuntimeEnvironment.getApplication().getString(R.string.app_name), "MX", null), "VID_0003.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(HttpPeer.sampleMp4(3));
        }
        MXAlbumLocalActivity album = Robolectric.buildActivity(MXAlbumLocalActivity.class).setup().get();
        album.getBinding().btnVideo.performClick(); // the video tab
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        MXAlbumVideoLocalFragment videos = (MXAlbumVideoLocalFragment) album.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MXAlbumVideoLocalFragment).findFirst().get();
        MxDeviceJobsTest.await(() -> videos.videoAdapter != null && videos.videoAdapter.getData().size() == 2);

        MxDeviceJobsTest.cell(((com.lorvalin.mic.databinding.FragmentDsPhotoBinding) videos.binding).rv, 1, R.id.cv_item).performClick();
        Intent player = shadowOf(album).getNextStartedActivity();
        assertEquals(MxLocalVideoAcitivity.class.getName(), player.getComponent().getClassName());
        MxLocalVideoAcitivity page = Robolectric.buildActivity(MxLocalVideoAcitivity.class, player).setup().get();
        assertEquals(video.getAbsolutePath(), page.getBinding().jzVideo.jzDataSource.getCurrentUrl());
        assertEquals(View.VISIBLE, page.getBinding().ivDel.getVisibility()); // a local file keeps its delete button
    }

    @Test
    public void leavingTheAlbumBeforeItsListLoadRunsDoesNotCrash() throws Exception {
        // the shared pool is busy with other work, so the album's list loads wait in its queue
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        for (int i = 0; i < 5; i++) {
            com.lorvalin.mic.m2.util.TaskEngine.INSTANCE.submit(() -> {
                try { busy.await(); } catch (InterruptedException ignored) { }
            });
        }
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            org.robolectric.android.controller.ActivityController<MXAlbumLocalActivity> album =
                    Robolectric.buildActivity(MXAlbumLocalActivity.class).setup();
            album.get().getBinding().btnVideo.performClick(); // the video tab queues its own load
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            album.pause().stop().destroy(); // the user leaves the album at once
            busy.countDown();
            // all five threads reach these only once the queued loads have run
            java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(5);
            for (int i = 0; i < 5; i++) {
                com.lorvalin.mic.m2.util.TaskEngine.INSTANCE.submit(() -> {
                    drained.countDown();
                    try { drained.await(); } catch (InterruptedException ignored) { }
                });
            }
            drained.await(10, java.util.concurrent.TimeUnit.SECONDS);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("[]", crashes.toString());
    }
}
