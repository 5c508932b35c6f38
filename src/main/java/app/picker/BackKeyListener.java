/*
 * Key listener that calls the picker fragment's u method when the back key is released and
 * consumes that event; every other key, and the key-down action, passes through unhandled.
 */
package app.picker;

import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.basic.PictureCommonFragment;

public final class BackKeyListener implements View.OnKeyListener {

    public final PictureCommonFragment fragment;

    public BackKeyListener(PictureCommonFragment pictureCommonFragment) {
        this.fragment = pictureCommonFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only a released back key is handled by the fragment
        if (keyCode != 4 || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        fragment.u();
        // Returning true consumes the release, so no other listener sees this back key.
        return true;
    }
}
