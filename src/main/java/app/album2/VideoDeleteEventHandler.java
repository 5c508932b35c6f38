/*
 * Kotlin one-argument function that reacts to CommonEvent messages for the video album fragment. A
 * delete message schedules follow-up work on the list view after a delay, and a download-complete
 * message resets the fragment's selection mode.
 */
package app.album2;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoDeleteEventHandler extends Lambda implements Function1 {
    public final DsAlbumVideoFragment fragment;

    @Override
    public Object invoke(Object object) {
        CommonEvent event = (CommonEvent) object;
        // A null event fails here with NullPointerException. A null message is allowed, because
        // Intrinsics.areEqual accepts null and it then matches neither branch.
        Objects.requireNonNull(event);
        String message = event.getMessage();
        // The work is posted on rv with a 500 ms delay, so it runs after that pause rather than
        // inside this call.
        if (Intrinsics.areEqual(message, "ds_video_delete2")) {
            int initialPosition = DsAlbumVideoFragment.initialPosition;
            ((FragmentDsPhotoBinding) this.fragment.binding).rv.postDelayed(new cn.jzvd.VideoDeletedTask(this.fragment, event, 2), 500L);
        } else if (Intrinsics.areEqual(message, "DOWMLOAD_SUC_ALL")) {
            // selectMode is forced to true first, so toggleSelectMode always starts from the same
            // state whatever mode was active.
            this.fragment.selectMode = true;
            this.fragment.toggleSelectMode();
        }
        return Unit.INSTANCE;
    }

    public VideoDeleteEventHandler(DsAlbumVideoFragment dsAlbumVideoFragment) {
        super(1);
        this.fragment = dsAlbumVideoFragment;
    }
}
