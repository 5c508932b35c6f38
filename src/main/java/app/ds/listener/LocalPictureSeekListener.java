/*
 * Applies seek bar moves on the local picture screen to the image settings and both previews.
 * onSeeking writes the new progress into one field of the activity's imageConfig, picked by the
 * activity's pendingRequest. It then builds two fresh FilterChain objects from all seven settings
 * and hands one to ivEditPic and the other to ivEditPic2. Because every filter is rebuilt from
 * imageConfig each time, moving one slider also reapplies the other six stored values. The start
 * and stop tracking callbacks do nothing, so all the work happens on each progress step.
 */
package app.ds.listener;

import filter.BrightnessFilter;
import filter.ColorFilter;
import filter.ContrastFilter;
import filter.ExposureFilter;
import filter.FilterChain;
import filter.SaturationFilter;
import filter.SharpenFilter;
import filter.WhiteBalanceFilter;
import app.harmonize.HarmonizeInfo;
import seekbar.SeekBarListener;
import seekbar.SeekParams;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.blankj.utilcode.util.LogUtils;
import com.warkiz.widget.IndicatorSeekBar;

public final class LocalPictureSeekListener implements SeekBarListener {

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
        FilterChain p = new FilterChain(null);
        // Filters go into each chain in a fixed order: exposure, white balance, brightness,
        // contrast, sharpen, saturation, then color, with apply() called after every add. Values
        // are read back from imageConfig rather than from seekParams, so the value just stored by
        // the switch is the one used.
        HarmonizeInfo exposureConfig = this.activity.imageConfig;
        // Each filter gets its strength from a_2.b, given the stored progress, a span, 100 and an
        // offset. Exposure uses span 20 and offset -10. The same four arguments go to a_2.c for
        // the LogUtils.i call that follows.
        ExposureFilter exposureFilter = new ExposureFilter(androidx.appcompat.view.a_2.b(exposureConfig.ev, 20.0f, 100.0f, -10.0f));
        p.filters.add(exposureFilter);
        p.apply();
        LogUtils.i(new Object[]{"GPUImageExposureFilter", this.activity.imageConfig.ev, android.support.v4.media.a_2.c(this.activity.imageConfig.ev, 20.0f, 100.0f, -10.0f)});
        HarmonizeInfo whiteBalanceConfig = this.activity.imageConfig;
        // White balance uses the pair 6000 and 2000, and its second constructor argument is fixed
        // at 0.
        WhiteBalanceFilter whiteBalanceFilter = new WhiteBalanceFilter(androidx.appcompat.view.a_2.b(whiteBalanceConfig.wb, 6000.0f, 100.0f, 2000.0f), 0.0f);
        p.filters.add(whiteBalanceFilter);
        p.apply();
        LogUtils.i(new Object[]{"GPUImageWhiteBalanceFilter", this.activity.imageConfig.wb, android.support.v4.media.a_2.c(this.activity.imageConfig.wb, 6000.0f, 100.0f, 2000.0f)});
        HarmonizeInfo brightnessConfig = this.activity.imageConfig;
        // Brightness uses the pair 2 and -1, contrast and saturation use 2 and 0, sharpen uses 8
        // and -4, and color uses 2.4 and -1.2. The third argument is 100 for all seven.
        BrightnessFilter brightnessFilter = new BrightnessFilter(androidx.appcompat.view.a_2.b(brightnessConfig.ganguang, 2.0f, 100.0f, -1.0f));
        p.filters.add(brightnessFilter);
        p.apply();
        LogUtils.i(new Object[]{"GPUImageBrightnessFilter", this.activity.imageConfig.ganguang, android.support.v4.media.a_2.c(this.activity.imageConfig.ganguang, 2.0f, 100.0f, -1.0f)});
        HarmonizeInfo contrastConfig = this.activity.imageConfig;
        ContrastFilter contrastFilter = new ContrastFilter(androidx.appcompat.view.a_2.b(contrastConfig.duibi, 2.0f, 100.0f, 0.0f));
        p.filters.add(contrastFilter);
        p.apply();
        LogUtils.i(new Object[]{"GPUImageContrastFilter", this.activity.imageConfig.duibi, android.support.v4.media.a_2.c(this.activity.imageConfig.duibi, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo sharpenConfig = this.activity.imageConfig;
        SharpenFilter sharpenFilter = new SharpenFilter(androidx.appcompat.view.a_2.b(sharpenConfig.ruihua, 8.0f, 100.0f, -4.0f));
        p.filters.add(sharpenFilter);
        p.apply();
        LogUtils.i(new Object[]{"GPUImageSharpenFilter", this.activity.imageConfig.ruihua, android.support.v4.media.a_2.c(this.activity.imageConfig.ruihua, 8.0f, 100.0f, -4.0f)});
        HarmonizeInfo saturationConfig = this.activity.imageConfig;
        SaturationFilter saturationFilter = new SaturationFilter(androidx.appcompat.view.a_2.b(saturationConfig.baohedu, 2.0f, 100.0f, 0.0f));
        p.filters.add(saturationFilter);
        p.apply();
        LogUtils.i(new Object[]{"GPUImageSaturationFilter", this.activity.imageConfig.baohedu, android.support.v4.media.a_2.c(this.activity.imageConfig.baohedu, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo colorConfig = this.activity.imageConfig;
        ColorFilter colorFilter = new ColorFilter(androidx.appcompat.view.a_2.b(colorConfig.seiCai, 2.4f, 100.0f, -1.2f));
        p.filters.add(colorFilter);
        p.apply();
        ((ActivityDsPictureBinding) this.activity.getBinding()).ivEditPic.setFilter(p);
        // The second preview gets its own chain instance, built from the same imageConfig values
        // in the same order, so ivEditPic and ivEditPic2 receive identical settings. A change to
        // any filter's pair or position must be made in both blocks to keep the two previews
        // matched.
        FilterChain p2 = new FilterChain(null);
        HarmonizeInfo exposureConfig2 = this.activity.imageConfig;
        ExposureFilter exposureFilter2 = new ExposureFilter(androidx.appcompat.view.a_2.b(exposureConfig2.ev, 20.0f, 100.0f, -10.0f));
        p2.filters.add(exposureFilter2);
        p2.apply();
        LogUtils.i(new Object[]{"GPUImageExposureFilter", this.activity.imageConfig.ev, android.support.v4.media.a_2.c(this.activity.imageConfig.ev, 20.0f, 100.0f, -10.0f)});
        HarmonizeInfo whiteBalanceConfig2 = this.activity.imageConfig;
        WhiteBalanceFilter whiteBalanceFilter2 = new WhiteBalanceFilter(androidx.appcompat.view.a_2.b(whiteBalanceConfig2.wb, 6000.0f, 100.0f, 2000.0f), 0.0f);
        p2.filters.add(whiteBalanceFilter2);
        p2.apply();
        LogUtils.i(new Object[]{"GPUImageWhiteBalanceFilter", this.activity.imageConfig.wb, android.support.v4.media.a_2.c(this.activity.imageConfig.wb, 6000.0f, 100.0f, 2000.0f)});
        HarmonizeInfo brightnessConfig2 = this.activity.imageConfig;
        BrightnessFilter brightnessFilter2 = new BrightnessFilter(androidx.appcompat.view.a_2.b(brightnessConfig2.ganguang, 2.0f, 100.0f, -1.0f));
        p2.filters.add(brightnessFilter2);
        p2.apply();
        LogUtils.i(new Object[]{"GPUImageBrightnessFilter", this.activity.imageConfig.ganguang, android.support.v4.media.a_2.c(this.activity.imageConfig.ganguang, 2.0f, 100.0f, -1.0f)});
        HarmonizeInfo contrastConfig2 = this.activity.imageConfig;
        ContrastFilter contrastFilter2 = new ContrastFilter(androidx.appcompat.view.a_2.b(contrastConfig2.duibi, 2.0f, 100.0f, 0.0f));
        p2.filters.add(contrastFilter2);
        p2.apply();
        LogUtils.i(new Object[]{"GPUImageContrastFilter", this.activity.imageConfig.duibi, android.support.v4.media.a_2.c(this.activity.imageConfig.duibi, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo sharpenConfig2 = this.activity.imageConfig;
        SharpenFilter sharpenFilter2 = new SharpenFilter(androidx.appcompat.view.a_2.b(sharpenConfig2.ruihua, 8.0f, 100.0f, -4.0f));
        p2.filters.add(sharpenFilter2);
        p2.apply();
        LogUtils.i(new Object[]{"GPUImageSharpenFilter", this.activity.imageConfig.ruihua, android.support.v4.media.a_2.c(this.activity.imageConfig.ruihua, 8.0f, 100.0f, -4.0f)});
        HarmonizeInfo saturationConfig2 = this.activity.imageConfig;
        SaturationFilter saturationFilter2 = new SaturationFilter(androidx.appcompat.view.a_2.b(saturationConfig2.baohedu, 2.0f, 100.0f, 0.0f));
        p2.filters.add(saturationFilter2);
        p2.apply();
        LogUtils.i(new Object[]{"GPUImageSaturationFilter", this.activity.imageConfig.baohedu, android.support.v4.media.a_2.c(this.activity.imageConfig.baohedu, 2.0f, 100.0f, 0.0f)});
        HarmonizeInfo colorConfig2 = this.activity.imageConfig;
        ColorFilter colorFilter2 = new ColorFilter(androidx.appcompat.view.a_2.b(colorConfig2.seiCai, 2.4f, 100.0f, -1.2f));
        p2.filters.add(colorFilter2);
        p2.apply();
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
