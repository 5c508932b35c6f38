package com.lorvalin.mic.tw2;

import static com.lorvalin.mic.ds.NovatekRig.await;
import static com.lorvalin.mic.ds.NovatekRig.got;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvalin.mic.ds.NovatekRig;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** DDL-TW2 device album: the device screen's album button to the photo list of the card. */
@RunWith(RobolectricTestRunner.class)
public class TW2DeviceAlbumTest {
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
    public void deviceAlbumOpensTheChooserOnce() throws Exception {
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        shadowOf(device).getNextStartedActivity();
        // the card's listing is reported done once, so the chooser does not open a second time
        assertFalse(await(() -> shadowOf(device).peekNextStartedActivity() != null));
    }

    @Test
    public void deviceAlbumListsTheCardsPhotos() throws Exception {
        TW2DeviceActivity device = Robolectric.buildActivity(TW2DeviceActivity.class).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3035")));
        device.getBinding().layoutAlbum.performClick();
        assertTrue(await(() -> shadowOf(device).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(device).getNextStartedActivity();
        assertEquals(TW2AlbumIntentActivity.class.getName(), chooser.getComponent().getClassName());
        assertTrue(got(peer, "cmd=3015"));

        TW2AlbumIntentActivity intentActivity = Robolectric.buildActivity(TW2AlbumIntentActivity.class, chooser).setup().get();
        assertTrue(await(() -> got(peer, "cmd=3001&par=2")));
        intentActivity.getBinding().ivDevice.performClick();
        Intent albumIntent = shadowOf(intentActivity).getNextStartedActivity();
        assertEquals(TW2AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());

        TW2AlbumActivity album = Robolectric.buildActivity(TW2AlbumActivity.class, albumIntent).setup().get();
        TW2AlbumPhotoFragment photos = null;
        for (Object f : album.getSupportFragmentManager().getFragments()) if (f instanceof TW2AlbumPhotoFragment) photos = (TW2AlbumPhotoFragment) f;
        assertNotNull(photos);
        assertEquals(2, photos.adapter.getTotalCount());
    }
}
