/*
 * Reacts to CommonEvent messages for an MXAlbumVideoFragment. A delete message schedules a
 * UiTaskRunnable built from the fragment, the event and 7 to run on the list view 500 ms later. A
 * download-complete message resets select mode. Any other message is ignored.
 */
package app.mx.album;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;

import app.telescope.handlers.SurfaceTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoEventHandler extends Lambda implements Function1 {
    public VideoEventHandler(MXAlbumVideoFragment mXAlbumVideoFragment) {
        super(1);
        this.fragment = mXAlbumVideoFragment;
    }

    public final MXAlbumVideoFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CommonEvent commonEvent = (CommonEvent) obj;
        String message = commonEvent.getMessage();
        // Intrinsics.areEqual treats a null message as unequal to both strings, so a null message
        // falls through and does nothing.
        if (Intrinsics.areEqual(message, "MX_VIDEO_DELETE2")) {
            ((FragmentDsPhotoBinding) fragment.binding).rv.postDelayed(new SurfaceTask(fragment, commonEvent, 11), 500L);
        } else if (Intrinsics.areEqual(message, "DOWMLOAD_SUC_ALL")) {
            MXAlbumVideoFragment mXAlbumVideoFragment = fragment;
            // selectMode is forced to true before toggleSelectMode is called, so the toggle always
            // starts from the same state whatever mode the grid was in.
            mXAlbumVideoFragment.selectMode = true;
            mXAlbumVideoFragment.toggleSelectMode();
        }
        return Unit.INSTANCE;
    }
}
