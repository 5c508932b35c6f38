/*
 * Reacts to seek bar drags on the local picture editing screen. It stores the new progress in one
 * of seven adjustment fields of the activity's edit config, choosing the field by the activity's
 * current page index. It then rebuilds the preview filters from all seven stored values. The
 * activity owns both the page index and the edit config; this listener only reads the index and
 * writes the config, so the index must already be set when dragging starts for the value to land
 * in the right field. Two separate filter chains are built in the same order and handed to two
 * image views of the activity's binding, and the touch start and stop callbacks do nothing.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.HarmonizeInfo;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * One instance is tied to one activity for its whole life and is driven entirely through the
 * SeekBarListener callbacks.
 */
public final class PictureSeekListener implements OnSeekChangeListener {
    /**
     * Every onSeeking call reads this activity's pageIndex, editConfig and binding. It is set once
     * in the constructor and never replaced.
     */
    public final DigitalCamerapLocalPictureAcitivity activity;

    /**
     * Only keeps the activity reference; no work happens until the seek bar reports progress.
     */
    public PictureSeekListener(final DigitalCamerapLocalPictureAcitivity p0) {
        this.activity = p0;
    }

    /**
     * Runs on every progress change. It writes exactly one config field and then rebuilds both
     * previews from all seven fields, so values set earlier on other pages carry into each new
     * chain.
     */
    @Override
    public void onSeeking(final SeekParams seekParams) {
        final String exposure = "滑动了";
        final int seekIndex = this.activity.pageIndex;
        // The fixed text, the page index and the raw progress are passed to i_2.a before the
        // config is touched.
        com.blankj.utilcode.util.LogUtils.d(exposure, seekIndex, seekParams.progress);
        final DigitalCamerapLocalPictureAcitivity activity = this.activity;
        // The page index picks the field: 0 exposure, 1 white balance, 2 brightness, 3 contrast, 4
        // sharpen, 5 saturation, 6 color. For example, page 3 with progress 40 sets contrast to 40
        // and leaves the other six fields as they were. Any index outside 0 to 6 has no case, so
        // nothing is written, but both previews are still rebuilt from the unchanged config.
        switch (activity.pageIndex) {
            case 6: {
                int progress = seekParams.progress;
                Object o = activity.editConfig;
                ((HarmonizeInfo) o).seiCai = progress;
                break;
            }
            case 5: {
                final int progress2 = seekParams.progress;
                final Object editConfig = activity.editConfig;
                ((HarmonizeInfo) editConfig).baohedu = progress2;
                break;
            }
            case 4: {
                final int progress3 = seekParams.progress;
                final Object editConfig2 = activity.editConfig;
                ((HarmonizeInfo) editConfig2).ruihua = progress3;
                break;
            }
            case 3: {
                final int progress4 = seekParams.progress;
                final Object editConfig3 = activity.editConfig;
                ((HarmonizeInfo) editConfig3).duibi = progress4;
                break;
            }
            case 2: {
                final int progress5 = seekParams.progress;
                final Object editConfig4 = activity.editConfig;
                ((HarmonizeInfo) editConfig4).ganguang = progress5;
                break;
            }
            case 1: {
                final int progress6 = seekParams.progress;
                final Object editConfig5 = activity.editConfig;
                ((HarmonizeInfo) editConfig5).wb = progress6;
                break;
            }
            case 0: {
                final int progress7 = seekParams.progress;
                final Object editConfig6 = activity.editConfig;
                ((HarmonizeInfo) editConfig6).ev = progress7;
                break;
            }
        }
        // Filter chain for the first preview image
        final GPUImageFilterGroup filterChain = new GPUImageFilterGroup(null);
        // Each filter's constructor value comes from a_2.b, applied to the stored progress with
        // that filter's own three constants; exposure uses 20, 100 and -10. The matching a_2.c
        // call below repeats the same constants, so a change to one must be made in both.
        final GPUImageExposureFilter exposureFilter = new GPUImageExposureFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.ev, 20.0f, 100.0f, -10.0f));
        filterChain.filters.add(exposureFilter);
        // updateFilters is called after every add rather than once at the end, so it runs seven
        // times per chain, each time with one more filter in the list.
        filterChain.updateMergedFilters();
        // A three-element array holding the filter label, the raw stored progress and the a_2.c
        // result for the same constants is passed to i_2.b. Nothing in it feeds the chain.
        final Object[] array = new Object[3];
        array[0] = "GPUImageExposureFilter";
        array[1] = this.activity.editConfig.ev;
        array[2] = android.support.v4.media.a_2.c(this.activity.editConfig.ev, 20.0f, 100.0f, -10.0f);
        com.blankj.utilcode.util.LogUtils.i(array);
        // White balance uses 6000, 100 and 2000 as its constants and passes a fixed 0.0 as the
        // second argument, so only the first constructor value follows the slider.
        final GPUImageWhiteBalanceFilter whiteBalanceFilter = new GPUImageWhiteBalanceFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.wb, 6000.0f, 100.0f, 2000.0f), 0.0f);
        filterChain.filters.add(whiteBalanceFilter);
        filterChain.updateMergedFilters();
        final Object[] array1 = new Object[3];
        array1[0] = "GPUImageWhiteBalanceFilter";
        array1[1] = this.activity.editConfig.wb;
        array1[2] = android.support.v4.media.a_2.c(this.activity.editConfig.wb, 6000.0f, 100.0f, 2000.0f);
        com.blankj.utilcode.util.LogUtils.i(array1);
        final GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.ganguang, 2.0f, 100.0f, -1.0f));
        filterChain.filters.add(brightnessFilter);
        filterChain.updateMergedFilters();
        final Object[] array2 = new Object[3];
        array2[0] = "GPUImageBrightnessFilter";
        array2[1] = this.activity.editConfig.ganguang;
        array2[2] = android.support.v4.media.a_2.c(this.activity.editConfig.ganguang, 2.0f, 100.0f, -1.0f);
        com.blankj.utilcode.util.LogUtils.i(array2);
        // Contrast and saturation share the constants 2, 100 and 0, while brightness uses 2, 100
        // and -1. Keep each constructor call and its array call in step when editing one of them.
        final GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.duibi, 2.0f, 100.0f, 0.0f));
        filterChain.filters.add(contrastFilter);
        filterChain.updateMergedFilters();
        final Object[] array3 = new Object[3];
        array3[0] = "GPUImageContrastFilter";
        array3[1] = this.activity.editConfig.duibi;
        array3[2] = android.support.v4.media.a_2.c(this.activity.editConfig.duibi, 2.0f, 100.0f, 0.0f);
        com.blankj.utilcode.util.LogUtils.i(array3);
        // Sharpen has the widest spread of the seven filters, with constants 8, 100 and -4.
        final GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.ruihua, 8.0f, 100.0f, -4.0f));
        filterChain.filters.add(sharpenFilter);
        filterChain.updateMergedFilters();
        final Object[] array4 = new Object[3];
        array4[0] = "GPUImageSharpenFilter";
        array4[1] = this.activity.editConfig.ruihua;
        array4[2] = android.support.v4.media.a_2.c(this.activity.editConfig.ruihua, 8.0f, 100.0f, -4.0f);
        com.blankj.utilcode.util.LogUtils.i(array4);
        final GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.baohedu, 2.0f, 100.0f, 0.0f));
        filterChain.filters.add(saturationFilter);
        filterChain.updateMergedFilters();
        final Object[] array5 = new Object[3];
        array5[0] = "GPUImageSaturationFilter";
        array5[1] = this.activity.editConfig.baohedu;
        array5[2] = android.support.v4.media.a_2.c(this.activity.editConfig.baohedu, 2.0f, 100.0f, 0.0f);
        com.blankj.utilcode.util.LogUtils.i(array5);
        // Color is last in the order and, unlike the other six filters, gets no array built for
        // i_2.b afterward.
        final GPUImageVibranceFilter colorFilter = new GPUImageVibranceFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.seiCai, 2.4f, 100.0f, -1.2f));
        filterChain.filters.add(colorFilter);
        // The chain is handed to ivEditPic only after all seven filters are in it, so this view
        // never receives a partial chain.
        filterChain.updateMergedFilters();
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic.setFilter(filterChain);
        // Same filter chain for the second preview image
        final GPUImageFilterGroup filterChain2 = new GPUImageFilterGroup(null);
        // The second chain repeats the first step for step but with new chain and filter
        // instances, so ivEditPic and ivEditPic2 each hold their own objects and no filter is
        // shared between the two views. Any change to the order or constants above must be
        // mirrored here, or the two previews will differ.
        final GPUImageExposureFilter exposureFilter2 = new GPUImageExposureFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.ev, 20.0f, 100.0f, -10.0f));
        filterChain2.filters.add(exposureFilter2);
        filterChain2.updateMergedFilters();
        final Object[] array6 = new Object[3];
        array6[0] = "GPUImageExposureFilter";
        array6[1] = this.activity.editConfig.ev;
        array6[2] = android.support.v4.media.a_2.c(this.activity.editConfig.ev, 20.0f, 100.0f, -10.0f);
        com.blankj.utilcode.util.LogUtils.i(array6);
        // As in the first chain, white balance keeps its fixed 0.0 second argument.
        final GPUImageWhiteBalanceFilter whiteBalanceFilter2 = new GPUImageWhiteBalanceFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.wb, 6000.0f, 100.0f, 2000.0f), 0.0f);
        filterChain2.filters.add(whiteBalanceFilter2);
        filterChain2.updateMergedFilters();
        final Object[] array7 = new Object[3];
        array7[0] = "GPUImageWhiteBalanceFilter";
        array7[1] = this.activity.editConfig.wb;
        array7[2] = android.support.v4.media.a_2.c(this.activity.editConfig.wb, 6000.0f, 100.0f, 2000.0f);
        com.blankj.utilcode.util.LogUtils.i(array7);
        final GPUImageBrightnessFilter brightnessFilter2 = new GPUImageBrightnessFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.ganguang, 2.0f, 100.0f, -1.0f));
        filterChain2.filters.add(brightnessFilter2);
        filterChain2.updateMergedFilters();
        final Object[] array8 = new Object[3];
        array8[0] = "GPUImageBrightnessFilter";
        array8[1] = this.activity.editConfig.ganguang;
        array8[2] = android.support.v4.media.a_2.c(this.activity.editConfig.ganguang, 2.0f, 100.0f, -1.0f);
        com.blankj.utilcode.util.LogUtils.i(array8);
        final GPUImageContrastFilter contrastFilter2 = new GPUImageContrastFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.duibi, 2.0f, 100.0f, 0.0f));
        filterChain2.filters.add(contrastFilter2);
        filterChain2.updateMergedFilters();
        final Object[] array9 = new Object[3];
        array9[0] = "GPUImageContrastFilter";
        array9[1] = this.activity.editConfig.duibi;
        array9[2] = android.support.v4.media.a_2.c(this.activity.editConfig.duibi, 2.0f, 100.0f, 0.0f);
        com.blankj.utilcode.util.LogUtils.i(array9);
        final GPUImageSharpenFilter sharpenFilter2 = new GPUImageSharpenFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.ruihua, 8.0f, 100.0f, -4.0f));
        filterChain2.filters.add(sharpenFilter2);
        filterChain2.updateMergedFilters();
        final Object[] array10 = new Object[3];
        array10[0] = "GPUImageSharpenFilter";
        array10[1] = this.activity.editConfig.ruihua;
        array10[2] = android.support.v4.media.a_2.c(this.activity.editConfig.ruihua, 8.0f, 100.0f, -4.0f);
        com.blankj.utilcode.util.LogUtils.i(array10);
        final GPUImageSaturationFilter saturationFilter2 = new GPUImageSaturationFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.baohedu, 2.0f, 100.0f, 0.0f));
        filterChain2.filters.add(saturationFilter2);
        filterChain2.updateMergedFilters();
        final Object[] array11 = new Object[3];
        array11[0] = "GPUImageSaturationFilter";
        array11[1] = this.activity.editConfig.baohedu;
        array11[2] = android.support.v4.media.a_2.c(this.activity.editConfig.baohedu, 2.0f, 100.0f, 0.0f);
        com.blankj.utilcode.util.LogUtils.i(array11);
        final GPUImageVibranceFilter colorFilter2 = new GPUImageVibranceFilter(androidx.appcompat.view.a_2.b(this.activity.editConfig.seiCai, 2.4f, 100.0f, -1.2f));
        filterChain2.filters.add(colorFilter2);
        // This is the last of the seven updateFilters calls; only after it does ivEditPic2 receive
        // the chain.
        filterChain2.updateMergedFilters();
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic2.setFilter(filterChain2);
    }

    /**
     * Left empty, so pressing the slider changes nothing until the progress actually moves and
     * onSeeking fires.
     */
    @Override
    public void onStartTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {
    }

    /**
     * Also empty, so releasing the slider neither stores nor reapplies anything; the previews keep
     * the chains from the last onSeeking call.
     */
    @Override
    public void onStopTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {
    }
}
