/*
 * Cloneable holder of an Android Bundle whose clone also clones the Bundle, so the copy and the
 * original never share one Bundle object.
 */
package app.usb;

import android.os.Bundle;

public final class CloneableBundle implements Cloneable {

    public Bundle bundle;

    public CloneableBundle() {
        bundle = new Bundle();
    }

    @Override
    public final Object clone() {
        CloneableBundle bundle;
        try {
            bundle = (CloneableBundle) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            bundle = null;
        }
        // Falls back to a fresh instance if super.clone failed, so a non-null copy is returned
        // either way.
        if (bundle == null) {
            bundle = new CloneableBundle();
        }
        bundle.bundle = (Bundle) this.bundle.clone();
        return bundle;
    }
}
