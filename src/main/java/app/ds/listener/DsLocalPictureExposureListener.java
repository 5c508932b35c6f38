/*
 * Handles two adjustment buttons on the local-picture screen. Each one selects a function index in
 * the function panel and stores the same index in pendingRequest. It then loads the shared
 * isbBaoGuang seek bar with the matching value from imageConfig and shows a toast naming the
 * setting. Action 0 uses index 4 with ruihua; any other code uses index 6 with seiCai. Because
 * both settings reuse one seek bar, pendingRequest records which setting the bar was last loaded
 * for.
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
class DsLocalPictureExposureListener implements View.OnClickListener {
    /**
     * Supplies the binding, imageConfig and pendingRequest that both branches read and write.
     */
    public final DsLocalPictureAcitivity activity;
    /**
     * 0 selects index 4, and any other value selects index 6.
     */
    public final int action;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                DsLocalPictureAcitivity this$0 = activity;
                int i = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityDsPictureBinding) this$0.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(4);
                // The panel index and pendingRequest are set to the same number so the two stay in
                // step.
                this$0.pendingRequest = 4;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = this$0.imageConfig;
                // imageConfig must already be set before this button is clicked.
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.ruihua);
                ToastUtil.showTopToast(this$0, this$0.getString(R.string.dspic_jiaqiang));
                return;
            default:
                DsLocalPictureAcitivity this$02 = activity;
                int i2 = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((ActivityDsPictureBinding) this$02.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(6);
                // Index 6 is written to both the panel and pendingRequest, matching the pattern of
                // the action-0 branch.
                this$02.pendingRequest = 6;
                IndicatorSeekBar isbBaoGuang2 = ((ActivityDsPictureBinding) this$02.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo2 = this$02.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo2);
                // The seek bar is loaded with the stored seiCai value, so it opens at the last
                // saved value rather than a default.
                isbBaoGuang2.setProgress(harmonizeInfo2.seiCai);
                ToastUtil.showTopToast(this$02, this$02.getString(R.string.ds_seicai));
                return;
        }
    }

    public DsLocalPictureExposureListener(DsLocalPictureAcitivity dsLocalPictureAcitivity, int i) {
        this.action = i;
        this.activity = dsLocalPictureAcitivity;
    }

}
