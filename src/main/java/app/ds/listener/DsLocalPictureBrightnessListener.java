/*
 * Handles two adjustment buttons on the local-picture screen. Each one selects a function index in
 * the panel, stores it in pendingRequest, loads the shared isbBaoGuang seek bar with the matching
 * value from imageConfig, and shows a toast naming the setting. Action 0 uses index 5 with
 * baohedu; any other code uses index 0 with ev. Because these settings share one seek bar with the
 * other adjustments, pendingRequest records which setting the bar currently shows.
 */
package app.ds.listener;

import android.view.View;

import app.harmonize.HarmonizeInfo;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final
class DsLocalPictureBrightnessListener implements View.OnClickListener {
    /**
     * Supplies the binding, imageConfig and pendingRequest that both branches use.
     */
    public final DsLocalPictureAcitivity activity;
    /**
     * 0 selects index 5, and any other value selects index 0.
     */
    public final int action;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                DsLocalPictureAcitivity this$0 = activity;
                int i = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityDsPictureBinding) this$0.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(5);
                // pendingRequest is given the same index as the panel so the two stay in step.
                this$0.pendingRequest = 5;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = this$0.imageConfig;
                // imageConfig must already be loaded before this button is clicked.
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.baohedu);
                ToastUtil.showTopToast(this$0, this$0.getString(R.string.dspic_baohedu));
                return;
            default:
                DsLocalPictureAcitivity this$02 = activity;
                int i2 = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((ActivityDsPictureBinding) this$02.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(0);
                // Index 0 is a real function index here, so pendingRequest equal to 0 means this
                // setting is selected, not that nothing is pending.
                this$02.pendingRequest = 0;
                IndicatorSeekBar isbBaoGuang2 = ((ActivityDsPictureBinding) this$02.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo2 = this$02.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo2);
                // The seek bar opens at the stored ev value, so it starts from the last saved
                // brightness.
                isbBaoGuang2.setProgress(harmonizeInfo2.ev);
                ToastUtil.showTopToast(this$02, this$02.getString(R.string.dspic_bighteness));
                return;
        }
    }

    public DsLocalPictureBrightnessListener(DsLocalPictureAcitivity dsLocalPictureAcitivity, int i) {
        this.action = i;
        this.activity = dsLocalPictureAcitivity;
    }
}
