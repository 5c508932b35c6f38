// Stand-in for the device's DRM service under Robolectric (a device part): android-all has no DRM plug-in, so its
// natives answer null; this one gives the device id property a stable value for this run.
package android.media.device;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/** Registered in src/test/resources/robolectric.properties. */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {
    private static final byte[] DEVICE_ID = UUID.randomUUID().toString().getBytes();

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return "deviceUniqueId".equals(propertyName) ? DEVICE_ID.clone() : new byte[0];
    }
}
