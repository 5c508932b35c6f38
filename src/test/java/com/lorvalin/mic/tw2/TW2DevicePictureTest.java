package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.List;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** DDL-TW2 device album picture viewer: download into .../TW2, edit on the downloaded copy, delete on the card. */
@RunWith(RobolectricTestRunner.class)
public class TW2DevicePictureTest {
    private NovatekPeer peer;

    @Before
    public void setUp() throws Exception {
        peer = NovatekRig.startPeer();
        NovatekRig.joinWifi("DDL-TW2-A01");
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
    }

    @Test
    public void devicePhotoDownloadsIntoTheTw2FolderOpensTheEditorAndDeletesOnTheCard() throws Exception {
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent intent = new Intent(device, TW2PictureAcitivity.class).putExtra("currentPosition", 0);
        TW2PictureAcitivity picture = Robolectric.buildActivity(TW2PictureAcitivity.class, intent).setup().get();

        picture.getBinding().ivDownload.performClick();
        NovatekPeer.CardFile shown = peer.find("/Novatek/Photo/" + picture.getCurrentFile().getFile().getNAME());
        File saved = new File(Constant.FILE_PATH_Pic_TW2, shown.name());
        assertTrue(await(() -> saved.length() == shown.content.length));

        // the edit button hands the downloaded copy to the local picture editor
        picture.getBinding().ivEdit.performClick();
        Intent edit = shadowOf(picture).getNextStartedActivity();
        assertEquals(TW2LocalPictureAcitivity.class.getName(), edit.getComponent().getClassName());
        List<M2VideoBean.LIST.ALLFile> files = (List<M2VideoBean.LIST.ALLFile>) edit.getSerializableExtra("dataFileInfo");
        assertEquals(saved.getPath(), files.get(0).getFile().getFPATH());

        picture.getBinding().ivDel.performClick();
        assertTrue(await(() -> got(peer, "cmd=4003")));
        assertTrue(await(() -> peer.find(shown.path) == null));
        assertTrue(await(picture::isFinishing));
    }
}
