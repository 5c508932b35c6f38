/*
 * Reacts to events from a shared event stream. When an event matches the local video delete key,
 * it schedules a TaskRunnable in mode 4 on the fragment's recycler view 500 ms later; every other
 * event is ignored.
 */
package app.mx.album;


import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import app.album2.TaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeleteEventHandler extends Lambda implements Function1 {
    public final MXAlbumVideoLocalFragment fragment;

    public DeleteEventHandler(MXAlbumVideoLocalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a CommonEvent throws ClassCastException here.
        CommonEvent commonEvent = (CommonEvent) obj;
        if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(commonEvent, "MX_VIDEO_DELETE2_LOCAL")) {
            ((FragmentDsPhotoBinding) this.fragment.binding).rv.postDelayed(new TaskRunnable(this.fragment, commonEvent, 4), 500);
        }
        return Unit.INSTANCE;
    }
}
