package com.lorvalin.mic.digitalcameras;

import static org.junit.Assert.assertArrayEquals;

import android.view.View;

import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import peer.NovatekPeer;

/** The six AI functions turned on in the live view are kept (stored and shown) when it is opened again; one turned off stays off. */
@RunWith(RobolectricTestRunner.class)
public class GalvoLixAiFunctionsTest {
    @Test
    public void aiFunctionsAreKeptAfterReopeningTheLiveView() throws Exception {
        try (NovatekPeer peer = GalvoLix.camera()) {
            GalvoLixDeviceActivity device = GalvoLix.deviceScreen(peer);
            DigitalCamerasPlayingActivity live = GalvoLix.liveView(device, peer);
            View[] buttons = buttons(live);
            String[] commands = {"9003", "9008", "9009", "2004", "9002", "9010"};
            for (int i = 0; i < buttons.length; i++) {
                final int k = i;
                buttons[k].performClick();
                GalvoLix.until(() -> GalvoLix.got(peer, commands[k] + "&par=1") && buttons[k].isSelected());
            }
            buttons[1].performClick(); // defog off again
            GalvoLix.until(() -> GalvoLix.got(peer, "9008&par=0") && !buttons[1].isSelected());

            DigitalCamerasPlayingActivity again = GalvoLix.liveView(device, peer);
            View[] shown = buttons(again);
            GalvoLix.until(() -> shown[3].isSelected()); // the answer to 9006 has been shown
            boolean[] expected = {true, false, true, true, true, true};
            assertArrayEquals(expected, new boolean[]{shown[0].isSelected(), shown[1].isSelected(), shown[2].isSelected(),
                    shown[3].isSelected(), shown[4].isSelected(), shown[5].isSelected()});
            CameraParams stored = RealmDeviceUtil.findDeviceById("galvolix_info");
            assertArrayEquals(expected, new boolean[]{stored.getJiangZao3D(), stored.getQuWu(), stored.getSeCai(),
                    stored.getSuanFaFangDou(), stored.getJiangZao(), stored.getFangDou()});
        }
    }

    /** AI denoise, defog, colour, anti-shake (AI panel), 3D denoise and EIS (side bar). */
    private static View[] buttons(DigitalCamerasPlayingActivity live) {
        GalvoLixAiLayout ai = live.getBinding().mGalvoLixAiLayout;
        return new View[]{ai.getBtnAiJiangZao(), ai.getBtnQuWu(), ai.getBtnSeCai(), ai.getBtnSuanFaFangDou(),
                live.getBinding().ivJiangZao, live.getBinding().ivFangdou};
    }
}
