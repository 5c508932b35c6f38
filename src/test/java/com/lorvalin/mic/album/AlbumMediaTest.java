package com.lorvalin.mic.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.ui.VideoExportDialog;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliPictureActivity;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityVideoJzBinding;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.dashcam.JZMediaIjk;

import cn.jzvd.Jzvd;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Photos and videos of the DDL-M1 local album: list, view or play, save or export, share, delete. */
@RunWith(RobolectricTestRunner.class)
public class AlbumMediaTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A captured file and its Room row, as the viewers store them (type 1 photo, 2 video). */
    private static MediaEntity stored(String name, int type) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(type == 1 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4, 5});
        }
        DBManager.getInstance().insertNewMedia(new MediaEntity(type, file.getPath(), name, type, System.currentTimeMillis()));
        return DBManager.getInstance().getMediaByType(type).get(0);
    }

    private static void clickRow(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        idle();
    }

    @Test
    public void photoIsListedViewedSavedToGalleryAndDeleted() throws Exception {
        MediaEntity photo = stored("200.jpg", 1);
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), DangdangliPictureListActivity.class)
                .putExtra("EXTRA_ALBUM", DBManager.getInstance().getAllAlbum().get(0));
        DangdangliPictureListActivity list = Robolectric.buildActivity(DangdangliPictureListActivity.class, listIntent).setup().get();
        assertEquals(2, list.adapter.items.size()); // the day header and the photo
        clickRow(((ActivityPictureListBinding) list.bindView).rvPicture, 1, R.id.layRoot);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(DangdangliPictureActivity.class.getName(), view.getComponent().getClassName());

        DangdangliPictureActivity picture = Robolectric.buildActivity(DangdangliPictureActivity.class, view).setup().get();
        picture.findViewById(R.id.lay_share).performClick();
        confirmLatestDialog();
        assertEquals(new File(photo.getPath()).length(), new File(MediaFileUtils.PICTURES_DIR, "200.jpg").length());

        picture.findViewById(R.id.lay_delete).performClick();
        confirmLatestDialog();
        assertFalse(new File(photo.getPath()).exists());
        assertTrue(DBManager.getInstance().getAllMediaFile().isEmpty());
        assertTrue(picture.isFinishing());
        assertTrue(list.adapter.items.isEmpty());
    }

    @Test
    public void videoIsListedPlayedExportedSharedAndDeleted() throws Exception {
        MediaEntity video = stored("300.avi", 2);
        DangdangliVideoListActivity list = Robolectric.buildActivity(DangdangliVideoListActivity.class).setup().get();
        RecyclerView rv = ((ActivityVideoListBinding) list.bindView).rvVideo;
        clickRow(rv, 1, R.id.lay_root);
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(JzVideoActivity.class.getName(), play.getComponent().getClassName());
        JzVideoActivity player = Robolectric.buildActivity(JzVideoActivity.class, play).setup().get();
        Jzvd jz = ((ActivityVideoJzBinding) player.bindView).jzVideo;
        assertEquals(video.getPath(), jz.jzDataSource.getCurrentUrl());
        assertEquals(JZMediaIjk.class, jz.mediaInterfaceClass); // AVI plays through the IJK engine

        // export as MP4: the AVI goes through the FFmpeg stand-in into Movies/<app>
        player.findViewById(R.id.lay_share).performClick();
        confirmLatestDialog();
        ((VideoExportDialog) ShadowDialog.getLatestDialog()).mp4Button.performClick();
        File mp4 = new File(AppUtils.moviesAppDir, "300.mp4");
        long end = System.currentTimeMillis() + 3000;
        while (player.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(new File(video.getPath()).length(), mp4.length());

        // share from the list: the selected video is copied through the FileProvider (as on a device,
        // the shared folders lie inside external storage, the provider's root)
        ShadowEnvironment.setExternalStorageDirectory(new File(MediaFileUtils.MOVIES_DIR).getParentFile().getParentFile().toPath());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lay_root).performLongClick();
        list.findViewById(R.id.lay_share).performClick();
        confirmLatestDialog();
        assertEquals(mp4.length(), new File(MediaFileUtils.MOVIES_M1_DIR, "300.avi").length());

        player.findViewById(R.id.lay_delete).performClick();
        confirmLatestDialog();
        assertFalse(new File(video.getPath()).exists());
        assertTrue(DBManager.getInstance().getMediaByType(2).isEmpty());
        assertTrue(player.isFinishing());
        assertTrue(list.adapter.items.isEmpty());
    }
}
