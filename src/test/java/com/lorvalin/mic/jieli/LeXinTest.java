package com.lorvalin.mic.jieli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.observe.M1Hub;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DDLM1X- (wifination): the snapshot lands in the app's Pictures folder with a Room row, the recording in Movies. */
@RunWith(RobolectricTestRunner.class)
public class LeXinTest {
    private static File[] files(File dir, String suffix) {
        File[] found = dir.listFiles((d, n) -> n.endsWith(suffix));
        return found == null ? new File[0] : found;
    }

    @Test
    public void wifinationViewerSavesASnapshotAndARecording() {
        Intent next = M1Hub.start("DDLM1X-1-77");
        assertEquals("1", next.getStringExtra("type"));
        LeXinPlcyBackActivity a = Robolectric.buildActivity(LeXinPlcyBackActivity.class, next).setup().get();
        ActivityPlaybackLexinBinding b = a.getBinding();
        File pictures = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File movies = a.getExternalFilesDir(Environment.DIRECTORY_MOVIES);

        b.tvPic.performClick();
        assertTrue("no photo", M1Hub.await(() -> files(pictures, ".png").length == 1, 3000));
        assertTrue("no photo row", M1Hub.await(() -> DBManager.getInstance().getMediaByType(1).size() == 1, 3000));

        b.tvRecord.performClick();
        M1Hub.await(() -> false, 300);
        b.tvRecord.performClick();
        File[] videos = files(movies, ".mp4");
        assertEquals(1, videos.length);
        assertTrue(videos[0].isFile() && videos[0].getName().startsWith("REC_"));
    }

    @Test
    public void wifinationRecordingIsStoredAsAVideoRow() {
        LeXinPlcyBackActivity a = Robolectric.buildActivity(LeXinPlcyBackActivity.class, M1Hub.start("DDLM1X-3-01")).setup().get();
        a.getBinding().tvRecord.performClick();
        a.getBinding().tvRecord.performClick();
        File[] videos = files(a.getExternalFilesDir(Environment.DIRECTORY_MOVIES), ".mp4");
        assertEquals(1, videos.length);
        assertTrue("no video row", M1Hub.await(() -> DBManager.getInstance().getMediaByType(2).size() == 1, 3000));
        assertEquals(videos[0].getPath(), DBManager.getInstance().getMediaByType(2).get(0).getPath());
    }
}
