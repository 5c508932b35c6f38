/*
 * Saves one slider value from a z8.g into the playing activity's mode config, then stores the
 * config. Kind 0 writes SuanFaFangDou and reports to a SelsaRexStateCallback of kind 2. Every
 * other kind writes JiangZao3D and uses kind 3. Both paths reset the id to "0", clear isModeOn and
 * pass "1" to saveVideoSettings.
 */
package app.ds.listener;

import com.warkiz.widget.SeekParams;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;

import java.util.Objects;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;

public final class SeekParamCallback implements ResultCallback {
    public final int kind;
    public final SelsaRexActivity activity;
    public final SeekParams seekParams;

    public SeekParamCallback(SelsaRexActivity selsaRexActivity, SeekParams seekParams, int i) {
        this.kind = i;
        this.activity = selsaRexActivity;
        this.seekParams = seekParams;
    }

    @Override
    public final void onResult(Object result) {
// default comes first in the source, but Java still sends kind 0 to case 0; every other value,
// negative ones included, takes the default branch.
switch (this.kind) {
    default:
        Boolean value = (Boolean) result;
        SelsaRexActivity playingActivity = activity;
        SeekParams source = this.seekParams;
        CameraParams idParams = playingActivity.modeConfig;
        Objects.requireNonNull(idParams);
        // The id is reset to "0" before the value is written; all three null checks repeat on the
        // same modeConfig field.
        idParams.setMode("0");
        CameraParams source2 = playingActivity.modeConfig;
        Objects.requireNonNull(source2);
        source2.setIso(String.valueOf(source.a));
        playingActivity.isModeOn = false;
        SelsaRexModel viewModel = playingActivity.getViewModel();
        CameraParams cameraParams = playingActivity.modeConfig;
        Objects.requireNonNull(cameraParams);
        SelsaRexStateCallback lisnear4 = new SelsaRexStateCallback(activity, 3);
        // The default branch passes the stored activity field directly; case 0 passes its local
        // copy, which is the same object.
        viewModel.saveVideoSettings(activity, cameraParams, lisnear4, "1");
        break;
        case 0:
            Boolean value2 = (Boolean) result;
            SelsaRexActivity selsaRexActivity = activity;
            SeekParams source6 = this.seekParams;
            CameraParams cameraParams2 = selsaRexActivity.modeConfig;
            Objects.requireNonNull(cameraParams2);
            cameraParams2.setMode("0");
            CameraParams cameraParams3 = selsaRexActivity.modeConfig;
            Objects.requireNonNull(cameraParams3);
            // case 0 writes SuanFaFangDou with the z8.g a value turned into decimal text, for
            // example 7 becomes "7".
            cameraParams3.setBaohedu(String.valueOf(source6.a));
            selsaRexActivity.isModeOn = false;
            SelsaRexModel viewModel2 = selsaRexActivity.getViewModel();
            CameraParams cameraParams4 = selsaRexActivity.modeConfig;
            Objects.requireNonNull(cameraParams4);
            SelsaRexStateCallback lisnear55 = new SelsaRexStateCallback(selsaRexActivity, 2);
            viewModel2.saveVideoSettings(selsaRexActivity, cameraParams4, lisnear55, "1");
            break;
}
}
}
