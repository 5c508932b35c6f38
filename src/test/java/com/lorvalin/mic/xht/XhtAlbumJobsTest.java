package com.lorvalin.mic.xht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.album.Album;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.xht.activity.AboutActivity;
import com.lorvalin.mic.xht.activity.DeviceActivity;
import com.lorvalin.mic.xht.activity.HelpXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureXhtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoXhtActivity;

import java.io.File;
import java.io.FileOutputStream;

import model.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** DDL-S1 (xht) local album, about and help screens. */
@RunWith(RobolectricTestRunner.class)
public class XhtAlbumJobsTest {

    /** A photo as the player stores it: the PNG file and its Realm row in the device's photo album. */
    private static MediaItem2 storedPhoto() throws Exception {
        DeviceBean bean = new DeviceBean();
        bean.setDevice("11111");
        bean.setDeviceName("S1");
        bean.setDeviceWifi("DDL-S1");
        RealmDeviceUtil.getOrCreateDevice(bean);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "S1/Pic_1700000000000.PNG");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaItem2 item = new MediaItem2(1, file.getPath(), file.getName(), 1, 1700000000000L, "DDL-S1");
        RealmDeviceUtil.insertFile(item);
        RealmDeviceUtil.incrementAlbumCount("DDL-S1Photo");
        return item;
    }

    /** A video in the S1 album folder with its Realm row, beside the stored photo (the device and its albums). */
    private static MediaItem2 storedVideo(String name) throws Exception {
        storedPhoto();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "S1/" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        MediaItem2 item = new MediaItem2(2, file.getPath(), file.getName(), 2, 1700000000000L, "DDL-S1");
        RealmDeviceUtil.insertFile(item);
        return item;
    }

    private static void clickRow(RecyclerView rv, int index, int id) {
        rv.scrollToPosition(index);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(index).itemView.findViewById(id).performClick();
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumOpensThePhotoListAndThePhoto() throws Exception {
        storedPhoto();
        DangdangliAlbumXhtActivity album = Robolectric.buildActivity(DangdangliAlbumXhtActivity.class,
                new Intent().putExtra("wifiName", "DDL-S1")).setup().get();
        assertEquals(2, album.adapter.albums.size());
        int photoCell = album.adapter.albums.get(0).getType() == 0 ? 1 : 0;
        clickRow(album.getBinding().rvAlbum, photoCell, R.id.lay_root);
        Intent list = shadowOf(album).getNextStartedActivity();
        assertEquals(DangdangliPictureListXhtActivity.class.getName(), list.getComponent().getClassName());

        DangdangliPictureListXhtActivity listActivity = Robolectric.buildActivity(DangdangliPictureListXhtActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ((com.lorvalin.mic.databinding.ActivityPictureListXhtBinding) listActivity.binding).rvPicture;
        clickRow(rv, 1, R.id.lay_root); // row 0 is the date header
        Intent photo = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(DangdangliPictureXhtActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("Pic_1700000000000.PNG", ((MediaItem2) photo.getSerializableExtra("EXTRA_MEDIA")).getFileName());
        DangdangliPictureXhtActivity viewer = Robolectric.buildActivity(DangdangliPictureXhtActivity.class, photo).setup().get();
        viewer.findViewById(R.id.iv_back).performClick(); // back to the list
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void selectAllPressedTwiceSelectsAllThenNone() throws Exception {
        storedPhoto();
        DangdangliPictureListXhtActivity list = Robolectric.buildActivity(DangdangliPictureListXhtActivity.class, new Intent()
                .putExtra("EXTRA_ALBUM", new Album(1, "DDL-S1Photo", 1, 1)).putExtra("wifiName", "DDL-S1")).setup().get();
        list.setEditView(true);
        View selectAll = list.findViewById(R.id.lay_all_select);
        selectAll.performClick();
        assertEquals(1, list.adapter.selectedItems.size());
        assertTrue(selectAll.isSelected());
        selectAll.performClick();
        assertEquals(0, list.adapter.selectedItems.size());
    }

    @Test
    public void photoViewSavesToGalleryAndDeletes() throws Exception {
        MediaItem2 item = storedPhoto();
        DangdangliPictureXhtActivity activity = Robolectric.buildActivity(DangdangliPictureXhtActivity.class,
                new Intent().putExtra("EXTRA_MEDIA", item)).setup().get();
        activity.findViewById(R.id.lay_share).performClick();
        confirmLatestDialog();
        assertTrue(new File(MediaFileUtils.PICTURES_DIR, item.getFileName()).length() > 0);

        activity.findViewById(R.id.lay_delete).performClick();
        confirmLatestDialog();
        assertFalse(new File(item.getPath()).exists());
        assertTrue(RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 1).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceIconOpensAboutWithTheWifiName() throws Exception {
        XhtCamera.joinWifi("DDL-S1-0001");
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        device.getBinding().ivDevice.performClick();
        Intent about = shadowOf(device).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("DDL-S1-0001", about.getStringExtra("wifiname"));
        Robolectric.buildActivity(AboutActivity.class, about).setup();
        // the help page has no button on the device screen (no tv_help view); it opens on its own
        Robolectric.buildActivity(HelpXhtActivity.class).setup();
    }

    @Test
    public void albumOpensTheVideoListAndPlaysTheVideo() throws Exception {
        storedVideo("Mov_1700000000000.mp4");
        DangdangliAlbumXhtActivity album = Robolectric.buildActivity(DangdangliAlbumXhtActivity.class,
                new Intent().putExtra("wifiName", "DDL-S1")).setup().get();
        int videoCell = album.adapter.albums.get(0).getType() == 0 ? 0 : 1;
        clickRow(album.getBinding().rvAlbum, videoCell, R.id.lay_root);
        Intent list = shadowOf(album).getNextStartedActivity();
        assertEquals(DangdangliVideoListXtActivity.class.getName(), list.getComponent().getClassName());

        DangdangliVideoListXtActivity listActivity = Robolectric.buildActivity(DangdangliVideoListXtActivity.class, list).setup().get();
        clickRow(((com.lorvalin.mic.databinding.ActivityVideoListXhtBinding) listActivity.binding).rvVideo, 1, R.id.lay_root);
        Intent video = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(DangdangliVideoXhtActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("Mov_1700000000000.mp4", ((MediaItem2) video.getSerializableExtra("EXTRA_MEDIA")).getFileName());
        Robolectric.buildActivity(DangdangliVideoXhtActivity.class, video).setup();
    }

    @Test
    public void videoViewSavesToGalleryAndDeletes() throws Exception {
        MediaItem2 item = storedVideo("Mov_1700000000001.mp4");
        DangdangliVideoXhtActivity activity = Robolectric.buildActivity(DangdangliVideoXhtActivity.class,
                new Intent().putExtra("EXTRA_MEDIA", item)).setup().get();
        activity.findViewById(R.id.lay_share).performClick();
        confirmLatestDialog();
        assertTrue(new File(MediaFileUtils.PICTURES_DIR, item.getFileName()).length() > 0);

        activity.findViewById(R.id.lay_delete).performClick();
        confirmLatestDialog();
        assertFalse(new File(item.getPath()).exists());
        assertTrue(RealmDeviceUtil.findFilesByWifiAndType("DDL-S1", 2).isEmpty());
        assertTrue(activity.isFinishing());
    }
}
