/*
 * Turns seek-bar movement in the picture editor into image filters. Each onSeeking call stores the
 * bar's progress in one of seven fields of the activity's galvoLixParams, chosen by
 * activity.selectedIndex. It then rebuilds the whole adjustment from all seven stored fields, not
 * only the one just moved. Two separate FilterChain objects are built from the same values and
 * given to ivEditPic and ivEditPic2, so both views show the same settings. The touch start and
 * stop callbacks only check their argument, so the image changes only while progress events
 * arrive.
 */
package app.media.edit;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.blankj.utilcode.util.LogUtils;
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
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * 滤镜滑动监听
 *
 */
public final class FilterAdjustListener implements OnSeekChangeListener {
    /**
     * The activity's selectedIndex picks which field is written, and its galvoLixParams holds
     * the values. The listener keeps no values of its own, so settings made by earlier seeks stay
     * in that object.
     */
    public final MXLocalPictureAcitivity activity;

    public FilterAdjustListener(MXLocalPictureAcitivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every progress change. One call writes a single field and then reads all seven, so
     * moving the bar for one setting leaves the other six at whatever earlier seeks put there.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        // Gets the fixed label, the current index and the progress before any field is written, so
        // the index it sees is the one the switch below uses.
        LogUtils.dTag("滑动了", activity.selectedIndex, seekParams.progress);
        // Index 0 to 6 selects ev, wb, ganguang, duibi, ruihua, baohedu and seiCai, in that order.
        // For example, selectedIndex 3 with progress 40 sets duibi to 40. Any other index writes
        // nothing, but both chains below are still rebuilt from the current values.
        switch (activity.selectedIndex) {
            case 0:
                HarmonizeInfo harmonizeInfo0 = activity.galvoLixParams;
                // Each case checks galvoLixParams before writing to it. The code after the
                // switch reads it with no further check.
                Intrinsics.checkNotNull(harmonizeInfo0);
                harmonizeInfo0.ev = seekParams.progress;
                break;
            case 1:
                HarmonizeInfo harmonizeInfo1 = activity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo1);
                harmonizeInfo1.wb = seekParams.progress;
                break;
            case 2:
                HarmonizeInfo harmonizeInfo2 = activity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo2);
                harmonizeInfo2.ganguang = seekParams.progress;
                break;
            case 3:
                HarmonizeInfo harmonizeInfo3 = activity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo3);
                harmonizeInfo3.duibi = seekParams.progress;
                break;
            case 4:
                HarmonizeInfo harmonizeInfo4 = activity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo4);
                harmonizeInfo4.ruihua = seekParams.progress;
                break;
            case 5:
                HarmonizeInfo harmonizeInfo5 = activity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo5);
                harmonizeInfo5.baohedu = seekParams.progress;
                break;
            case 6:
                HarmonizeInfo harmonizeInfo6 = activity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo6);
                harmonizeInfo6.seiCai = seekParams.progress;
                break;
        }

        // Filters are added in a fixed order: exposure, white balance, brightness, contrast,
        // sharpen, saturation, then color. updateFilters is called after each add, so it runs
        // seven times per chain. Changing the order of the adds changes the order of filters in
        // the chain's list.
        GPUImageFilterGroup chain = new GPUImageFilterGroup(null);
        // Each filter's value comes from a_2.b, given the stored field and three constants that
        // differ per filter (here 20, 100 and -10). The same constants go to
        // android.support.v4.media.a_2.c in the i_2.b call that follows, so change both calls
        // together.
        float ev_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.ev, 20, 100, -10);
        GPUImageExposureFilter exposureFilter = new GPUImageExposureFilter(ev_value);
        chain.filters.add(exposureFilter);
        chain.updateMergedFilters();
        LogUtils.d("GPUImageExposureFilter",activity.galvoLixParams.ev,
                android.support.v4.media.a_2.c(activity.galvoLixParams.ev, 20, 100, -10));

        float wb_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.wb, 6000, 100, 2000);
        // The second argument is always 0; only the first depends on the wb field.
        GPUImageWhiteBalanceFilter whiteBalanceFilter = new GPUImageWhiteBalanceFilter(wb_value,0);
        chain.filters.add(whiteBalanceFilter);
        chain.updateMergedFilters();
        LogUtils.d("GPUImageWhiteBalanceFilter",activity.galvoLixParams.wb,
                android.support.v4.media.a_2.c(activity.galvoLixParams.wb, 6000, 100, 2000));

        float gg_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.ganguang, 2, 100, -1);
        GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter(gg_value);
        chain.filters.add(brightnessFilter);
        chain.updateMergedFilters();
        LogUtils.d("GPUImageBrightnessFilter",activity.galvoLixParams.ganguang,
                android.support.v4.media.a_2.c(activity.galvoLixParams.ganguang, 2, 100, -1));

        float db_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.duibi, 2, 100, 0);
        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(db_value);
        chain.filters.add(contrastFilter);
        chain.updateMergedFilters();
        LogUtils.d("GPUImageContrastFilter",activity.galvoLixParams.duibi,
                android.support.v4.media.a_2.c(activity.galvoLixParams.duibi, 2, 100, 0));

        float rh_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.ruihua, 8, 100, -4);
        GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter(rh_value);
        chain.filters.add(sharpenFilter);
        chain.updateMergedFilters();
        LogUtils.d("GPUImageSharpenFilter",activity.galvoLixParams.ruihua,
                android.support.v4.media.a_2.c(activity.galvoLixParams.ruihua, 8, 100, -4));

        float bhd_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.baohedu, 2, 100, 0);
        GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(bhd_value);
        chain.filters.add(saturationFilter);
        chain.updateMergedFilters();
        LogUtils.d("GPUImageSaturationFilter",activity.galvoLixParams.baohedu,
                android.support.v4.media.a_2.c(activity.galvoLixParams.baohedu, 2, 100, 0));

        // The seventh and last filter uses seiCai with the constants 2.4, 100 and -1.2. Unlike the
        // six before it, no i_2.b call follows it.
        float sc_value = androidx.appcompat.view.a_2.b(activity.galvoLixParams.seiCai, 2.4f, 100, -1.2f);
        GPUImageVibranceFilter colorFilter = new GPUImageVibranceFilter(sc_value);
        chain.filters.add(colorFilter);
        chain.updateMergedFilters();

        ((ActivityDsPictureBinding) activity.getBinding())
            .ivEditPic.setFilter(chain);


        // A second chain is built from scratch with the same constants and order instead of
        // reusing chain, so ivEditPic2 gets its own filter instances. Any change to a constant
        // above must be repeated here, or the two views will differ.
        GPUImageFilterGroup chain2 = new GPUImageFilterGroup(null);
        float ev_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.ev, 20, 100, -10);
        GPUImageExposureFilter exposureFilter2 = new GPUImageExposureFilter(ev_value2);
        chain2.filters.add(exposureFilter2);
        chain2.updateMergedFilters();
        LogUtils.d("GPUImageExposureFilter",activity.galvoLixParams.ev,
                android.support.v4.media.a_2.c(activity.galvoLixParams.ev, 20, 100, -10));

        float wb_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.wb, 6000, 100, 2000);
        GPUImageWhiteBalanceFilter whiteBalanceFilter2 = new GPUImageWhiteBalanceFilter(wb_value2,0);
        chain2.filters.add(whiteBalanceFilter2);
        chain2.updateMergedFilters();
        LogUtils.d("GPUImageWhiteBalanceFilter",activity.galvoLixParams.wb,
                android.support.v4.media.a_2.c(activity.galvoLixParams.wb, 6000, 100, 2000));

        float gg_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.ganguang, 2, 100, -1);
        GPUImageBrightnessFilter brightnessFilter2 = new GPUImageBrightnessFilter(gg_value2);
        chain2.filters.add(brightnessFilter2);
        chain2.updateMergedFilters();
        LogUtils.d("GPUImageBrightnessFilter",activity.galvoLixParams.ganguang,
                android.support.v4.media.a_2.c(activity.galvoLixParams.ganguang, 2, 100, -1));

        float db_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.duibi, 2, 100, 0);
        GPUImageContrastFilter contrastFilter2 = new GPUImageContrastFilter(db_value2);
        chain2.filters.add(contrastFilter2);
        chain2.updateMergedFilters();
        LogUtils.d("GPUImageContrastFilter",activity.galvoLixParams.duibi,
                android.support.v4.media.a_2.c(activity.galvoLixParams.duibi, 2, 100, 0));

        float rh_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.ruihua, 8, 100, -4);
        GPUImageSharpenFilter sharpenFilter2 = new GPUImageSharpenFilter(rh_value2);
        chain2.filters.add(sharpenFilter2);
        chain2.updateMergedFilters();
        LogUtils.d("GPUImageSharpenFilter",activity.galvoLixParams.ruihua,
                android.support.v4.media.a_2.c(activity.galvoLixParams.ruihua, 8, 100, -4));

        float bhd_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.baohedu, 2, 100, 0);
        GPUImageSaturationFilter saturationFilter2 = new GPUImageSaturationFilter(bhd_value2);
        chain2.filters.add(saturationFilter2);
        chain2.updateMergedFilters();
        LogUtils.d("GPUImageSaturationFilter",activity.galvoLixParams.baohedu,
                android.support.v4.media.a_2.c(activity.galvoLixParams.baohedu, 2, 100, 0));

        float sc_value2 = androidx.appcompat.view.a_2.b(activity.galvoLixParams.seiCai, 2.4f, 100, -1.2f);
        GPUImageVibranceFilter colorFilter2 = new GPUImageVibranceFilter(sc_value2);
        chain2.filters.add(colorFilter2);
        chain2.updateMergedFilters();

        ((ActivityDsPictureBinding) activity.getBinding())
                .ivEditPic2.setFilter(chain2);
    }

    /**
     * Only checks that seekBar is non-null; nothing is stored or drawn when a drag begins.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    /**
     * Also does nothing beyond the null check when the drag ends, so the last onSeeking result
     * stays on screen.
     */
    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
