package com.lorvalin.mic.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;
import com.lorvalin.mic.album.activity.DangdangliPictureActivity;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityChangeAlbumBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Photos and videos: the album screens' more popup opens the album chooser; copying a snapshot into a user album, then moving it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAlbumTest {
    /** Opens the album chooser as the photo list does for the selected photos, and taps the first album. */
    private static void chooseFirstAlbum(ArrayList<MediaEntity> selected, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangdangliChangeAlbumActivity.class);
        intent.putExtra("EXTRA_MEDIA", selected);
        intent.putExtra("EXTRA_TYPE", type);
        DangdangliChangeAlbumActivity a = Robolectric.buildActivity(DangdangliChangeAlbumActivity.class, intent).setup().get();
        RecyclerView rv = ((ActivityChangeAlbumBinding) a.bindView).rvAlbum;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** Taps an album screen's "more" and then one button of its popup; returns the album chooser it starts. */
    private static Intent moreThen(Activity screen, int button) {
        screen.findViewById(R.id.lay_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DangdangliChangeAlbumActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreMenuOfPhotoAndVideoScreensOpensChooserToMoveOrCopy() {
        Intent view = new Intent(RuntimeEnvironment.getApplication(), DangdangliPictureActivity.class)
                .putExtra("EXTRA_MEDIA", new MediaEntity(1, "/none/1.jpg", "1.jpg", 1, 100L));
        Intent move = moreThen(Robolectric.buildActivity(DangdangliPictureActivity.class, view).setup().get(), R.id.btn_move);
        assertEquals(1, move.getIntExtra("EXTRA_TYPE", 0));
        assertEquals("/none/1.jpg", ((List<MediaEntity>) move.getSerializableExtra("EXTRA_MEDIA")).get(0).getPath());

        Intent list = new Intent(RuntimeEnvironment.getApplication(), DangdangliPictureListActivity.class)
                .putExtra("EXTRA_ALBUM", DBManager.getInstance().getAllAlbum().get(0));
        assertEquals(2, moreThen(Robolectric.buildActivity(DangdangliPictureListActivity.class, list).setup().get(), R.id.btn_copy).getIntExtra("EXTRA_TYPE", 0));
        assertEquals(1, moreThen(Robolectric.buildActivity(DangdangliVideoListActivity.class).setup().get(), R.id.btn_move).getIntExtra("EXTRA_TYPE", 0));
        Intent play = new Intent(RuntimeEnvironment.getApplication(), JzVideoActivity.class)
                .putExtra("EXTRA_MEDIA", new MediaEntity(1, "/none/2.mp4", "2.mp4", 2, 100L));
        assertEquals(2, moreThen(Robolectric.buildActivity(JzVideoActivity.class, play).setup().get(), R.id.btn_copy).getIntExtra("EXTRA_TYPE", 0));
    }

    @Test
    public void photoIsCopiedThenMovedToAnotherAlbum() throws Exception {
        DBManager db = DBManager.getInstance();
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photo = new File(dir, "100.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        db.insertNewMedia(new MediaEntity(1, photo.getPath(), "100.jpg", 1, 100L));
        db.insertNewAlbum(new AlbumEntity("Leaves", 2, 0));
        int leaves = db.getCustomAlbum().get(0).getAlbumId();
        ArrayList<MediaEntity> selected = new ArrayList<>(db.getMediaByAlbumId(1));

        chooseFirstAlbum(selected, 2);
        List<MediaEntity> copies = db.getMediaByAlbumId(leaves);
        assertEquals(1, copies.size());
        File copy = new File(copies.get(0).getPath());
        long end = System.currentTimeMillis() + 2000;
        while (copy.length() != photo.length() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(photo.length(), copy.length());
        assertEquals(1, db.getMediaByAlbumId(1).size());

        chooseFirstAlbum(selected, 1);
        assertEquals(2, db.getMediaByAlbumId(leaves).size());
        assertTrue(db.getMediaByAlbumId(1).isEmpty());
        assertEquals(selected.get(0).getId(), db.getMediaByAlbumId(leaves).stream().filter(m -> m.getTimestamp() == 100L).findFirst().get().getId());
    }
}
