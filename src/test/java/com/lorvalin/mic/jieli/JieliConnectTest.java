package com.lorvalin.mic.jieli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jieli.lib.dv.control.JieliDevicePeer;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.video.CommunicationService;
import com.lorvalin.mic.observe.M1Hub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DDLM1 (JieLi): the first Start only brings up the link service; once the camera has answered, the live screen opens. */
@RunWith(RobolectricTestRunner.class)
public class JieliConnectTest {
    @Test
    public void jieliStartConnectsToTheCameraThenOpensTheLiveScreen() throws Exception {
        try (JieliDevicePeer camera = new JieliDevicePeer(3333)) {
            MainActivity main = M1Hub.open("DDLM1-0A");
            main.findViewById(R.id.rl_start).performClick();
            assertNull(shadowOf(main).peekNextStartedActivity());
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(CommunicationService.class.getName(), service.getComponent().getClassName());

            // the system runs the service the hub started
            Robolectric.buildService(CommunicationService.class, service).create().startCommand(0, 1);
            assertTrue("not opened", M1Hub.await(() -> opened(main) != null, 5000));
            assertEquals(PlaybackActivity.class.getName(), opened(main).getComponent().getClassName());
            assertTrue(camera.received.size() > 0);
        }
    }

    private static Intent opened(MainActivity main) {
        Intent i = shadowOf(main).peekNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
