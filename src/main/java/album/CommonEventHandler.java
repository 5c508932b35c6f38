/*
 * Reacts to events for the digital camera video fragment, choosing an action by the event's
 * message text.
 */
package album;

import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class CommonEventHandler extends Lambda implements Function1 {
    public final GalvoLixVideoFragment fragment;

    public CommonEventHandler(GalvoLixVideoFragment galvoLixVideoFragment) {
        super(1);
        this.fragment = galvoLixVideoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        CommonEvent event = (CommonEvent) obj;
        // A null event throws NullPointerException here instead of reaching the message checks.
        Objects.requireNonNull(event);
        String message = event.getMessage();
        if (Intrinsics.areEqual(message, "galvolix_video_delete")) {
            // The delete is handled half a second later on the list's view: the file leaves the
            // list the adapter shows, and the adapter's count follows.
            GalvoLixVideoFragment videoFragment = this.fragment;
            ((FragmentGalvolixAlbumBinding) videoFragment.binding).rv.postDelayed(() -> {
                videoFragment.videoFiles.remove(event.getValue());
                videoFragment.videoAdapter.totalCount = videoFragment.videoFiles.size();
                videoFragment.videoAdapter.notifyDataSetChanged();
            }, 500L);
        } else if (Intrinsics.areEqual(message, "DOWMLOAD_SUC_ALL")) {
            GalvoLixVideoFragment galvoLixVideoFragment3 = this.fragment;
            // selectMode is set before toggleSelectMode, so the toggle always ends with select
            // mode off.
            galvoLixVideoFragment3.selectMode = true;
            galvoLixVideoFragment3.toggleSelectMode();
        }
        // Any other message is ignored, and Unit is returned in every case.
        return Unit.INSTANCE;
    }
}
