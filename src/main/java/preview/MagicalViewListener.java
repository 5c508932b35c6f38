/*
 * The preview fragment's listener on its MagicalView (the view's B): DispatchRunnable kind 26 reads the fragment.
 */
package preview;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

public final class MagicalViewListener {
    public final PictureSelectorPreviewFragment fragment;

    public MagicalViewListener(PictureSelectorPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
