/*
 * Click listener for two more function tabs on the local picture screen, chosen by type. Each
 * branch selects a slot in mGalvoLixFunctionLayout and stores the same number in the
 * activity's index. It then loads the matching editParams value into the shared getIsbBaoGuang
 * seek bar and shows a toast naming the function. Type 0 uses slot 5 and baohedu; any other type
 * uses slot 0 and ev.
 */
package app.tw2.listener;

import android.view.View;

import app.harmonize.HarmonizeInfo;
import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class PictureTabAltClickListener implements View.OnClickListener {
    public final int type;
    public final TW2LocalPictureAcitivity activity;

    public PictureTabAltClickListener(TW2LocalPictureAcitivity tW2LocalPictureAcitivity, int i) {
        this.type = i;
        this.activity = tW2LocalPictureAcitivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity = this.activity;
                int i = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(tW2LocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(5);
                // index is kept equal to the slot passed to selectFunction, here 5.
                tW2LocalPictureAcitivity.index = 5;
                // The shared seek bar is reused, so its progress is replaced with baohedu from
                // editParams.
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = tW2LocalPictureAcitivity.editParams;
                // editParams must be non-null before either tab can be clicked.
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.baohedu);
                ToastUtil.showToast(tW2LocalPictureAcitivity, tW2LocalPictureAcitivity.getString(R.string.baohe));
                return;
            default:
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity2 = this.activity;
                int i2 = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(tW2LocalPictureAcitivity2, "this$0");
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity2.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(0);
                tW2LocalPictureAcitivity2.index = 0;
                IndicatorSeekBar isbBaoGuang2 = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity2.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo2 = tW2LocalPictureAcitivity2.editParams;
                Intrinsics.checkNotNull(harmonizeInfo2);
                // The seek bar now shows the stored ev value, replacing whatever value the
                // previously selected function had put there.
                isbBaoGuang2.setProgress(harmonizeInfo2.ev);
                ToastUtil.showToast(tW2LocalPictureAcitivity2, tW2LocalPictureAcitivity2.getString(R.string.baoguang));
                return;
        }
    }
}
