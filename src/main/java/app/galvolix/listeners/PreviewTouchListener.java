/*
 * Press-to-preview touch handling shared by two picture pages, chosen by the constructor int: 0
 * for DigitalCamerapLocalPictureAcitivity and any other value for MXLocalPictureAcitivity. While a
 * finger is down, photoView is shown and both frame layouts are hidden; on release, photoView is
 * hidden and the frames return. Each edge also posts a runnable to ivEditPic, so that canvas work
 * happens after the current touch event is handled. Both branches return true, so this listener
 * consumes the whole gesture.
 */
package app.galvolix.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.callback2.SwitchRunnable;
import app.media.edit.PictureLayoutRunnable;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 相机本地图片预览的监听
 */
public final class PreviewTouchListener implements View.OnTouchListener {

    /**
     * Must match the type of host passed in: 0 with the digital-camera page, anything else with
     * the MX page. Otherwise the cast in onTouch throws ClassCastException.
     */
    public final int switching_field;
    /**
     * Kept as Object because the two hosts share only AppActivity; each branch casts it to the
     * concrete page to reach its binding.
     */
    public final Object activity;

    public PreviewTouchListener(AppActivity host, int pageType) {
        switching_field = pageType;
        activity = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (switching_field) {
            case 0: {
                DigitalCamerapLocalPictureAcitivity host = (DigitalCamerapLocalPictureAcitivity) activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;

                // 按下时显示photoView
                if (event.getAction() == 0) {
                    ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.post(new ImageViewResizeRunnable(host, 1));
                    // On ACTION_DOWN the posted ImageViewResizeRunnable with mode 1 takes its
                    // default branch later, shrinking both edit canvases to 1 dp and refreshing
                    // them. photoView is made visible here right away.
                    View photoView = ((ActivityGalvolixPictureBinding) host.getBinding()).photoView;
                    Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                    photoView.setVisibility(View.VISIBLE);

                    View layoutFrame = ((ActivityGalvolixPictureBinding) host.getBinding()).layoutFrame;
                    Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
                    layoutFrame.setVisibility(View.GONE);

                    View layouttFrameGone = ((ActivityGalvolixPictureBinding) host.getBinding()).layouttFrameGone;
                    Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "binding.layouttFrameGone");
                    layouttFrameGone.setVisibility(View.GONE);
                }

                // 抬起时隐藏photoView
                if (event.getAction() == 1 || event.getAction() == 3) {
                    ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.post(new androidx.core.widget.a_2(host, 3));
                    // getAction() is compared whole, so secondary-finger events, which carry a
                    // pointer index in their high bits, match neither 0, 1 nor 3 and change nothing.
                    // The same holds for move events.
                    View photoView = ((ActivityGalvolixPictureBinding) host.getBinding()).photoView;
                    Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                    photoView.setVisibility(View.GONE);
                    View layoutFrame = ((ActivityGalvolixPictureBinding) host.getBinding()).layoutFrame;
                    Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
                    layoutFrame.setVisibility(View.VISIBLE);

                    View layouttFrameGone = ((ActivityGalvolixPictureBinding) host.getBinding()).layouttFrameGone;
                    Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "binding.layouttFrameGone");
                    layouttFrameGone.setVisibility(View.VISIBLE);
                }
                // Returning true on ACTION_DOWN is what makes the view deliver the later ACTION_UP
                // here; without it the release branch would never run.
                return true;
            }
            default: {
                // Same press-and-release pattern on the MX page's ActivityDsPictureBinding, but
                // each edge posts a different runnable to ivEditPic.
                MXLocalPictureAcitivity host = (MXLocalPictureAcitivity) activity;
                if (event.getAction() == 0) {
                    ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.post(new SwitchRunnable(host, 12));
                    View photoView = ((ActivityDsPictureBinding) host.getBinding()).photoView;
                    Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                    photoView.setVisibility(View.VISIBLE);
                    View layoutFrame = ((ActivityDsPictureBinding) host.getBinding()).layoutFrame;
                    Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
                    layoutFrame.setVisibility(View.GONE);
                    View layouttFrameGone = ((ActivityDsPictureBinding) host.getBinding()).layouttFrameGone;
                    Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "binding.layouttFrameGone");
                    layouttFrameGone.setVisibility(View.GONE);
                }
                if (event.getAction() == 1 || event.getAction() == 3) {
                    ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.post(new PictureLayoutRunnable(host, 1));
                    View photoView = ((ActivityDsPictureBinding) host.getBinding()).photoView;
                    Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                    photoView.setVisibility(View.GONE);
                    View layoutFrame = ((ActivityDsPictureBinding) host.getBinding()).layoutFrame;
                    Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
                    layoutFrame.setVisibility(View.VISIBLE);
                    View layouttFrameGone = ((ActivityDsPictureBinding) host.getBinding()).layouttFrameGone;
                    Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "binding.layouttFrameGone");
                    layouttFrameGone.setVisibility(View.VISIBLE);
                }
                // As above, true keeps the gesture with this listener so the up branch can restore
                // the frames.
                return true;
            }
        }
    }
}
