/*
 * Click listener for two function tabs on the local picture screen, chosen by type. Each branch
 * selects a slot in mGalvoLixFunctionLayout and records the same number in the activity's
 * index. It then loads that function's stored value from editParams into the shared getIsbBaoGuang
 * seek bar and shows a toast naming the function. Type 0 uses slot 4 and ruihua; any other type
 * uses slot 6 and seiCai.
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

public final class PictureTabClickListener implements View.OnClickListener {
    public final int type;
    public final TW2LocalPictureAcitivity activity;

    public PictureTabClickListener(TW2LocalPictureAcitivity tW2LocalPictureAcitivity, int i) {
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
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(4);
                // index is kept in step with the layout's selected slot; both become 4 here.
                tW2LocalPictureAcitivity.index = 4;
                // One seek bar serves every function, so its progress is overwritten with the
                // chosen function's stored value, here ruihua.
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = tW2LocalPictureAcitivity.editParams;
                // editParams must already be set when the tab is clicked, since its fields are
                // read directly.
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.ruihua);
                ToastUtil.showToast(tW2LocalPictureAcitivity, tW2LocalPictureAcitivity.getString(R.string.ruihua));
                return;
            default:
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity2 = this.activity;
                int i2 = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(tW2LocalPictureAcitivity2, "this$0");
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity2.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(6);
                // Slot 6 is written to both the layout and index, as in case 0.
                tW2LocalPictureAcitivity2.index = 6;
                IndicatorSeekBar isbBaoGuang2 = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity2.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo2 = tW2LocalPictureAcitivity2.editParams;
                Intrinsics.checkNotNull(harmonizeInfo2);
                // The seek bar now shows seiCai, replacing whatever value the previous function
                // had put there.
                isbBaoGuang2.setProgress(harmonizeInfo2.seiCai);
                ToastUtil.showToast(tW2LocalPictureAcitivity2, tW2LocalPictureAcitivity2.getString(R.string.ds_seicai));
                return;
        }
    }
}
