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
            // The delete is handled half a second later on the list's view, through
            // DelayedEventRunnable in mode 1.
            BaseFragmentChild baseFragment = this.fragment;
            ((FragmentGalvolixAlbumBinding) baseFragment.binding).rv.postDelayed(new DelayedEventRunnable(baseFragment, event, 1), 500L);
        } else if (Intrinsics.areEqual(message, "DOWMLOAD_SUC_ALL")) {
            GalvoLixVideoFragment galvoLixVideoFragment3 = this.fragment;
            // The flag is set before switchSelectMode, so that call already sees the finished
            // download state.
            galvoLixVideoFragment3.allDownloaded = true;
            galvoLixVideoFragment3.switchSelectMode();
        }
        // Any other message is ignored, and Unit is returned in every case.
        return Unit.INSTANCE;
    }
}
