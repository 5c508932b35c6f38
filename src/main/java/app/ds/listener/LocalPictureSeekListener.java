/*
 * Applies seek bar moves on the local picture screen to the image settings and both previews.
 * onSeeking writes the new progress into one field of the activity's imageConfig, picked by the
 * activity's pendingRequest. It then builds two fresh FilterChain objects from all seven settings
 * and hands one to ivEditPic and the other to ivEditPic2. Because every filter is rebuilt from
 * imageConfig each time, moving one slider also reapplies the other six stored values. The start
 * and stop tracking callbacks do nothing, so all the work happens on each progress step.
 */
package app.ds.listener;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import app.harmonize.HarmonizeInfo;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.blankj.utilcode.util.LogUtils;
import com.warkiz.widget.IndicatorSeekBar;

public final class LocalPictureSeekListener implements OnSeekChangeListener {

    /**
     * The owning screen. Its imageConfig is both written and read on every progress change, and
     * its pendingRequest decides which setting a move affects.
     */
    public final DsLocalPictureAcitivity activity;

    @Override 
    public void onSeeking(SeekParams seekParams) {
        LogUtils.d("滑动了", this.activity.pendingRequest, seekParams.progress);
        // pendingRequest maps to a setting: 0 is ev, 1 wb, 2 ganguang, 3 duibi, 4 ruihua, 5
        // baohedu and 6 seiCai. For example, a request of 3 with progress 40 stores 40 in duibi.
        // Any other value stores nothing, but both chains are still rebuilt from the unchanged
        // settings.
        switch (this.activity.pendingRequest) {
            case 0: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.ev = seekParams.progress;
                break;
            }
            case 1: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.wb = seekParams.progress;
                break;
            }
            case 2: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.ganguang = seekParams.progress;
                break;
            }
            case 3: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.duibi = seekParams.progress;
                break;
            }
            case 4: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.ruihua = seekParams.progress;
                break;
            }
            case 5: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.baohedu = seekParams.progress;
                break;
            }
            case 6: {
                HarmonizeInfo config = this.activity.imageConfig;
                config.seiCai = seekParams.progress;
                break;
            }
            default:
                break;
        }
        // Rebuild the filter chain of both edit previews from the current settings
        GPUImageFilterGroup p = new GPUImageFilterGroup(null);
        // Filters go into each chain in a fixed order: exposure, white balance, brightness,
        // contrast, sharpen, saturation, then color, with apply() called after every add. Values
        // are read back from imageConfig rather than from seekParams, so the value just stored by
        // the switch is the one used.
        HarmonizeInfo exposureConfig = this.activity.imageConfig;
        // Each filter gets its strength from a_2.b, given the stored progress, a span, 100 and an
        // offset. Exposure uses span 20 and offset -10. The same four arguments go to a_2.c for
        // the LogUtils.i call that follows.
        GPUImageExposureFilter exposureFilter = new GPUImageExposureFilter(androidx.appcompat.view.a_2.b(exposureConfig.ev, 20.0f, 100.0f, -10.0f));
        p.filters.add(exposureFilter);
        p.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageExposureFilter", this.activity.imageConfig.ev, android.support.v4.media.a_2.c(this.activity.imageConfig.ev, 20.0f, 100.0f, -10.0f)});
        HarmonizeInfo whiteBalanceConfig = this.activity.imageConfig;
        // White balance uses the pair 6000 and 2000, and its second constructor argument is fixed
        // at 0.
        GPUImageWhiteBalanceFilter whiteBalanceFilter = new GPUImageWhiteBalanceFilter(androidx.appcompat.view.a_2.b(whiteBalanceConfig.wb, 6000.0f, 100.0f, 2000.0f), 0.0f);
        p.filters.add(whiteBalanceFilter);
        p.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageWhiteBalanceFilter", this.activity.imageConfig.wb, android.support.v4.media.a_2.c(this.activity.imageConfig.wb, 6000.0f, 100.0f, 2000.0f)});
        HarmonizeInfo brightnessConfig = this.activity.imageConfig;
        // Brightness uses the pair 2 and -1, contrast and saturation use 2 and 0, sharpen uses 8
        // and -4, and color uses 2.4 and -1.2. The third argument is 100 for all seven.
        GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter(androidx.appcompat.view.a_2.b(brightnessConfig.ganguang, 2.0f, 100.0f, -1.0f));
        p.filters.add(brightnessFilter);
        p.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageBrightnessFilter", this.activity.imageConfig.ganguang, android.support.v4.media.a_2.c(this.activity.imageConfig.ganguang, 2.0f, 100.0f, -1.0f)});
        HarmonizeInfo contrastConfig = this.activity.imageConfig;
        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(androidx.appcompat.view.a_2.b(contrastConfig.duibi, 2.0f, 100.0f, 0.0f));
        p.filters.add(contrastFilter);
        p.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageContrastFilter", this.activity.imageConfig.duibi, android.support.v4.media.a_2.c(this.activity.imageConfig.duibi, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo sharpenConfig = this.activity.imageConfig;
        GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter(androidx.appcompat.view.a_2.b(sharpenConfig.ruihua, 8.0f, 100.0f, -4.0f));
        p.filters.add(sharpenFilter);
        p.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageSharpenFilter", this.activity.imageConfig.ruihua, android.support.v4.media.a_2.c(this.activity.imageConfig.ruihua, 8.0f, 100.0f, -4.0f)});
        HarmonizeInfo saturationConfig = this.activity.imageConfig;
        GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(androidx.appcompat.view.a_2.b(saturationConfig.baohedu, 2.0f, 100.0f, 0.0f));
        p.filters.add(saturationFilter);
        p.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageSaturationFilter", this.activity.imageConfig.baohedu, android.support.v4.media.a_2.c(this.activity.imageConfig.baohedu, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo colorConfig = this.activity.imageConfig;
        GPUImageVibranceFilter colorFilter = new GPUImageVibranceFilter(androidx.appcompat.view.a_2.b(colorConfig.seiCai, 2.4f, 100.0f, -1.2f));
        p.filters.add(colorFilter);
        p.updateMergedFilters();
        ((ActivityDsPictureBinding) this.activity.getBinding()).ivEditPic.setFilter(p);
        // The second preview gets its own chain instance, built from the same imageConfig values
        // in the same order, so ivEditPic and ivEditPic2 receive identical settings. A change to
        // any filter's pair or position must be made in both blocks to keep the two previews
        // matched.
        GPUImageFilterGroup p2 = new GPUImageFilterGroup(null);
        HarmonizeInfo exposureConfig2 = this.activity.imageConfig;
        GPUImageExposureFilter exposureFilter2 = new GPUImageExposureFilter(androidx.appcompat.view.a_2.b(exposureConfig2.ev, 20.0f, 100.0f, -10.0f));
        p2.filters.add(exposureFilter2);
        p2.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageExposureFilter", this.activity.imageConfig.ev, android.support.v4.media.a_2.c(this.activity.imageConfig.ev, 20.0f, 100.0f, -10.0f)});
        HarmonizeInfo whiteBalanceConfig2 = this.activity.imageConfig;
        GPUImageWhiteBalanceFilter whiteBalanceFilter2 = new GPUImageWhiteBalanceFilter(androidx.appcompat.view.a_2.b(whiteBalanceConfig2.wb, 6000.0f, 100.0f, 2000.0f), 0.0f);
        p2.filters.add(whiteBalanceFilter2);
        p2.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageWhiteBalanceFilter", this.activity.imageConfig.wb, android.support.v4.media.a_2.c(this.activity.imageConfig.wb, 6000.0f, 100.0f, 2000.0f)});
        HarmonizeInfo brightnessConfig2 = this.activity.imageConfig;
        GPUImageBrightnessFilter brightnessFilter2 = new GPUImageBrightnessFilter(androidx.appcompat.view.a_2.b(brightnessConfig2.ganguang, 2.0f, 100.0f, -1.0f));
        p2.filters.add(brightnessFilter2);
        p2.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageBrightnessFilter", this.activity.imageConfig.ganguang, android.support.v4.media.a_2.c(this.activity.imageConfig.ganguang, 2.0f, 100.0f, -1.0f)});
        HarmonizeInfo contrastConfig2 = this.activity.imageConfig;
        GPUImageContrastFilter contrastFilter2 = new GPUImageContrastFilter(androidx.appcompat.view.a_2.b(contrastConfig2.duibi, 2.0f, 100.0f, 0.0f));
        p2.filters.add(contrastFilter2);
        p2.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageContrastFilter", this.activity.imageConfig.duibi, android.support.v4.media.a_2.c(this.activity.imageConfig.duibi, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo sharpenConfig2 = this.activity.imageConfig;
        GPUImageSharpenFilter sharpenFilter2 = new GPUImageSharpenFilter(androidx.appcompat.view.a_2.b(sharpenConfig2.ruihua, 8.0f, 100.0f, -4.0f));
        p2.filters.add(sharpenFilter2);
        p2.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageSharpenFilter", this.activity.imageConfig.ruihua, android.support.v4.media.a_2.c(this.activity.imageConfig.ruihua, 8.0f, 100.0f, -4.0f)});
        HarmonizeInfo saturationConfig2 = this.activity.imageConfig;
        GPUImageSaturationFilter saturationFilter2 = new GPUImageSaturationFilter(androidx.appcompat.view.a_2.b(saturationConfig2.baohedu, 2.0f, 100.0f, 0.0f));
        p2.filters.add(saturationFilter2);
        p2.updateMergedFilters();
        LogUtils.i(new Object[]{"GPUImageSaturationFilter", this.activity.imageConfig.baohedu, android.support.v4.media.a_2.c(this.activity.imageConfig.baohedu, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo colorConfig2 = this.activity.imageConfig;
        GPUImageVibranceFilter colorFilter2 = new GPUImageVibranceFilter(androidx.appcompat.view.a_2.b(colorConfig2.seiCai, 2.4f, 100.0f, -1.2f));
        p2.filters.add(colorFilter2);
        p2.updateMergedFilters();
        ((ActivityDsPictureBinding) this.activity.getBinding()).ivEditPic2.setFilter(p2);
    }

    /**
     * Nothing is needed when a drag starts or ends, because each progress step already stores its
     * value and rebuilds both previews.
     */
    @Override 
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override 
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /**
     * Keeps a reference to the activity, and imageConfig and pendingRequest are read through it on
     * every move, so changes made elsewhere take effect on the next step.
     */
    public LocalPictureSeekListener(DsLocalPictureAcitivity acitivity) {
        this.activity = acitivity;
    }
}
