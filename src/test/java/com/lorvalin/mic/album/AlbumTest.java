package com.lorvalin.mic.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.album.dialog.AlbumDialog;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.databinding.ActivityAlbumBinding;
import com.lorvalin.mic.databinding.DialogAlbumBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The local album: new, renamed and deleted albums, beside the default ones the app seeds. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types name into the open album dialog and confirms it. */
    private static void confirmDialog(DangdangliAlbumActivity a, String name) {
        idle();
        AlbumDialog dialog = (AlbumDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlbumDialog && f.isAdded()).reduce((x, y) -> y).get();
        DialogAlbumBinding b = (DialogAlbumBinding) dialog.bindView;
        b.etName.setText(name);
        b.btnConfirm.performClick();
        idle();
    }

    private static void tapAlbum(DangdangliAlbumActivity a, int position) {
        RecyclerView rv = ((ActivityAlbumBinding) a.bindView).rvAlbum;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lay_root).performClick();
        idle();
    }

    private static List<AlbumEntity> custom() {
        return DBManager.getInstance().getCustomAlbum();
    }

    @Test
    public void albumsAreCreatedRenamedAndDeleted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_photo_album).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DangdangliAlbumActivity a = Robolectric.buildActivity(DangdangliAlbumActivity.class, next).setup().get();
        assertEquals(3, a.albumAdapter.albums.size());

        a.getTitleBar().findViewWithTag(a.primaryAction).performClick();
        confirmDialog(a, "Leaves");
        assertEquals("Leaves", custom().get(0).getAlbumName());
        assertEquals(4, a.albumAdapter.albums.size());

        a.getTitleBar().findViewWithTag(a.secondaryAction).performClick();
        tapAlbum(a, 3);
        a.findViewById(R.id.layRename).performClick();
        confirmDialog(a, "Roots");
        assertEquals("Roots", custom().get(0).getAlbumName());

        tapAlbum(a, 3);
        a.findViewById(R.id.layDelete).performClick();
        idle();
        assertTrue(custom().isEmpty());
        assertEquals(3, DBManager.getInstance().getDefaultAlbum().size());
    }
}
