/*
 * Turns seek bar movements in the local picture editor into image adjustments. Each call to c
 * first stores seekParams.a into one field of the activity's editParams, choosing the field by the
 * activity's index. It then rebuilds two filter chains from all seven stored values, so the
 * preview shows every adjustment made so far and not only the one just moved. The same chain is
 * built twice as separate objects with identical values, one for ivEditPic and one for ivEditPic2.
 * The listener keeps no state of its own: index, editParams and the binding are read from the
 * activity on every call.
 */
package app.tw2.listener;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.HarmonizeInfo;
import kotlin.jvm.internal.Intrinsics;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class LocalPictureFilterListener implements OnSeekChangeListener {
    /**
     * The activity whose index selects which value a seek move changes, whose editParams hold all
     * stored values, and whose binding supplies both image views.
     */
    public final TW2LocalPictureAcitivity activity;

    public LocalPictureFilterListener(TW2LocalPictureAcitivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on each seek bar change. The activity's index picks the editParams field that takes
     * seekParams.a: 0 for ev, 1 for wb, 2 for ganguang, 3 for duibi, 4 for ruihua, 5 for baohedu
     * and 6 for seiCai. Any other index changes no field, but both chains are still rebuilt and
     * reapplied from the current values.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        // Logs the current index and the new value before anything is stored.
        com.blankj.utilcode.util.LogUtils.dTag("滑动了", this.activity.index, seekParams.a);
        int index = this.activity.index;
        if (index != 0) {
            if (index != 1) {
                // Indexes 2 to 6 are handled in this inner chain, and indexes 0 and 1 fall to the
                // else branches below. A new adjustment therefore needs a branch here and a
                // matching editParams field.
                if (index == 2) {
                    HarmonizeInfo editParams = this.activity.editParams;
                    Intrinsics.checkNotNull(editParams);
                    editParams.ganguang = seekParams.a;
                } else if (index == 3) {
                    HarmonizeInfo editParams2 = this.activity.editParams;
                    Intrinsics.checkNotNull(editParams2);
                    editParams2.duibi = seekParams.a;
                } else if (index == 4) {
                    HarmonizeInfo editParams3 = this.activity.editParams;
                    Intrinsics.checkNotNull(editParams3);
                    editParams3.ruihua = seekParams.a;
                } else if (index == 5) {
                    HarmonizeInfo editParams4 = this.activity.editParams;
                    Intrinsics.checkNotNull(editParams4);
                    editParams4.baohedu = seekParams.a;
                } else if (index == 6) {
                    HarmonizeInfo editParams5 = this.activity.editParams;
                    Intrinsics.checkNotNull(editParams5);
                    editParams5.seiCai = seekParams.a;
                }
            } else {
                // Index 1 lands here and stores the value in wb.
                HarmonizeInfo editParams6 = this.activity.editParams;
                Intrinsics.checkNotNull(editParams6);
                editParams6.wb = seekParams.a;
            }
        } else {
            // Index 0 lands here and stores the value in ev.
            HarmonizeInfo editParams7 = this.activity.editParams;
            Intrinsics.checkNotNull(editParams7);
            editParams7.ev = seekParams.a;
        }
        // Rebuild the filter chain from the current edit params for both preview images
        GPUImageFilterGroup filterChain = new GPUImageFilterGroup(null);
        HarmonizeInfo editParams8 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams8);
        // ev is scaled as ev times 0.2 minus 10, so 50 gives 0, 0 gives -10 and 100 gives 10. The
        // same formula is repeated for the log entry and in the second chain, so a change to it
        // must be made in all four places.
        GPUImageExposureFilter exposureFilter = new GPUImageExposureFilter((((float) editParams8.ev) * 20.0f) / 100.0f - 10.0f);
        // Each filter is added to the chain's filters list, and updateMergedFilters is called after every add. The order
        // of the adds, starting with the ev filter and ending with the seiCai filter, is the order
        // the filters hold in the chain.
        filterChain.filters.add(exposureFilter);
        filterChain.updateMergedFilters();
        Object[] objArr = new Object[3];
        objArr[0] = "GPUImageExposureFilter";
        HarmonizeInfo editParams9 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams9);
        objArr[1] = Integer.valueOf(editParams9.ev);
        HarmonizeInfo editParams10 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams10);
        objArr[2] = Float.valueOf((((float) editParams10.ev) * 20.0f) / 100.0f - 10.0f);
        // Logs the label, the raw stored value and the scaled value, so the scaling can be checked
        // against the slider position.
        com.blankj.utilcode.util.LogUtils.d(objArr);
        HarmonizeInfo editParams11 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams11);
        // wb is scaled as wb times 60 plus 2000, so 0 gives 2000, 50 gives 5000 and 100 gives
        // 8000. The second constructor argument is always 0.
        GPUImageWhiteBalanceFilter whiteBalanceFilter = new GPUImageWhiteBalanceFilter((((float) editParams11.wb) * 6000.0f) / 100.0f + 2000.0f, 0.0f);
        filterChain.filters.add(whiteBalanceFilter);
        filterChain.updateMergedFilters();
        Object[] objArr2 = new Object[3];
        objArr2[0] = "GPUImageWhiteBalanceFilter";
        HarmonizeInfo editParams12 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams12);
        objArr2[1] = Integer.valueOf(editParams12.wb);
        HarmonizeInfo editParams13 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams13);
        objArr2[2] = Float.valueOf((((float) editParams13.wb) * 6000.0f) / 100.0f + 2000.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr2);
        HarmonizeInfo editParams14 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams14);
        // ganguang is scaled as ganguang times 0.02 minus 1, so 50 gives 0, 0 gives -1 and 100
        // gives 1.
        GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter((((float) editParams14.ganguang) * 2.0f) / 100.0f - 1.0f);
        filterChain.filters.add(brightnessFilter);
        filterChain.updateMergedFilters();
        Object[] objArr3 = new Object[3];
        objArr3[0] = "GPUImageBrightnessFilter";
        HarmonizeInfo editParams15 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams15);
        objArr3[1] = Integer.valueOf(editParams15.ganguang);
        HarmonizeInfo editParams16 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams16);
        objArr3[2] = Float.valueOf((((float) editParams16.ganguang) * 2.0f) / 100.0f - 1.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr3);
        HarmonizeInfo editParams17 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams17);
        // duibi is scaled as duibi divided by 100 times 2, so 0 gives 0, 50 gives 1.0 and 100
        // gives 2.0. Unlike the formulas with an offset, a stored 0 here maps to 0.
        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter((((float) editParams17.duibi) / 100.0f) * 2.0f);
        filterChain.filters.add(contrastFilter);
        filterChain.updateMergedFilters();
        Object[] objArr4 = new Object[3];
        objArr4[0] = "GPUImageContrastFilter";
        HarmonizeInfo editParams18 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams18);
        objArr4[1] = Integer.valueOf(editParams18.duibi);
        HarmonizeInfo editParams19 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams19);
        objArr4[2] = Float.valueOf((((float) editParams19.duibi) / 100.0f) * 2.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr4);
        HarmonizeInfo editParams20 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams20);
        // ruihua is scaled as ruihua times 0.08 minus 4, so 50 gives 0, 0 gives -4 and 100 gives
        // 4.
        GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter((((float) editParams20.ruihua) * 8.0f) / 100.0f - 4.0f);
        filterChain.filters.add(sharpenFilter);
        filterChain.updateMergedFilters();
        Object[] objArr5 = new Object[3];
        objArr5[0] = "GPUImageSharpenFilter";
        HarmonizeInfo editParams21 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams21);
        objArr5[1] = Integer.valueOf(editParams21.ruihua);
        HarmonizeInfo editParams22 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams22);
        objArr5[2] = Float.valueOf((((float) editParams22.ruihua) * 8.0f) / 100.0f - 4.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr5);
        HarmonizeInfo editParams23 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams23);
        // baohedu uses the same scaling as duibi, so 25 gives 0.5 and 50 gives 1.0.
        GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter((((float) editParams23.baohedu) / 100.0f) * 2.0f);
        filterChain.filters.add(saturationFilter);
        filterChain.updateMergedFilters();
        Object[] objArr6 = new Object[3];
        objArr6[0] = "GPUImageSaturationFilter";
        HarmonizeInfo editParams24 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams24);
        objArr6[1] = Integer.valueOf(editParams24.baohedu);
        HarmonizeInfo editParams25 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams25);
        objArr6[2] = Float.valueOf((((float) editParams25.baohedu) / 100.0f) * 2.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr6);
        HarmonizeInfo editParams26 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams26);
        // seiCai is scaled as seiCai times 0.024 minus 1.2, so 50 gives 0, 0 gives -1.2 and 100
        // gives 1.2. This is the last filter added before the chain is handed to ivEditPic.
        GPUImageVibranceFilter colorFilter = new GPUImageVibranceFilter((((float) editParams26.seiCai) * 2.4f) / 100.0f - 1.2f);
        filterChain.filters.add(colorFilter);
        filterChain.updateMergedFilters();
        ((ActivityDsPictureBinding) this.activity.getBinding()).ivEditPic.setFilter(filterChain);
        // The second chain is built from scratch rather than reusing filterChain, so each image
        // view gets its own chain and filter objects. Its steps and formulas mirror the first
        // chain exactly, and it ends by going to ivEditPic2.
        GPUImageFilterGroup filterChain2 = new GPUImageFilterGroup(null);
        HarmonizeInfo editParams27 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams27);
        GPUImageExposureFilter exposureFilter2 = new GPUImageExposureFilter((((float) editParams27.ev) * 20.0f) / 100.0f - 10.0f);
        filterChain2.filters.add(exposureFilter2);
        filterChain2.updateMergedFilters();
        Object[] objArr7 = new Object[3];
        objArr7[0] = "GPUImageExposureFilter";
        HarmonizeInfo editParams28 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams28);
        objArr7[1] = Integer.valueOf(editParams28.ev);
        HarmonizeInfo editParams29 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams29);
        objArr7[2] = Float.valueOf((((float) editParams29.ev) * 20.0f) / 100.0f - 10.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr7);
        HarmonizeInfo editParams30 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams30);
        GPUImageWhiteBalanceFilter whiteBalanceFilter2 = new GPUImageWhiteBalanceFilter((((float) editParams30.wb) * 6000.0f) / 100.0f + 2000.0f, 0.0f);
        filterChain2.filters.add(whiteBalanceFilter2);
        filterChain2.updateMergedFilters();
        Object[] objArr8 = new Object[3];
        objArr8[0] = "GPUImageWhiteBalanceFilter";
        HarmonizeInfo editParams31 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams31);
        objArr8[1] = Integer.valueOf(editParams31.wb);
        HarmonizeInfo editParams32 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams32);
        objArr8[2] = Float.valueOf((((float) editParams32.wb) * 6000.0f) / 100.0f + 2000.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr8);
        HarmonizeInfo editParams33 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams33);
        GPUImageBrightnessFilter brightnessFilter2 = new GPUImageBrightnessFilter((((float) editParams33.ganguang) * 2.0f) / 100.0f - 1.0f);
        filterChain2.filters.add(brightnessFilter2);
        filterChain2.updateMergedFilters();
        Object[] objArr9 = new Object[3];
        objArr9[0] = "GPUImageBrightnessFilter";
        HarmonizeInfo editParams34 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams34);
        objArr9[1] = Integer.valueOf(editParams34.ganguang);
        HarmonizeInfo editParams35 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams35);
        objArr9[2] = Float.valueOf((((float) editParams35.ganguang) * 2.0f) / 100.0f - 1.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr9);
        HarmonizeInfo editParams36 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams36);
        GPUImageContrastFilter contrastFilter2 = new GPUImageContrastFilter((((float) editParams36.duibi) / 100.0f) * 2.0f);
        filterChain2.filters.add(contrastFilter2);
        filterChain2.updateMergedFilters();
        Object[] objArr10 = new Object[3];
        objArr10[0] = "GPUImageContrastFilter";
        HarmonizeInfo editParams37 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams37);
        objArr10[1] = Integer.valueOf(editParams37.duibi);
        HarmonizeInfo editParams38 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams38);
        objArr10[2] = Float.valueOf((((float) editParams38.duibi) / 100.0f) * 2.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr10);
        HarmonizeInfo editParams39 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams39);
        GPUImageSharpenFilter sharpenFilter2 = new GPUImageSharpenFilter((((float) editParams39.ruihua) * 8.0f) / 100.0f - 4.0f);
        filterChain2.filters.add(sharpenFilter2);
        filterChain2.updateMergedFilters();
        Object[] objArr11 = new Object[3];
        objArr11[0] = "GPUImageSharpenFilter";
        HarmonizeInfo editParams40 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams40);
        objArr11[1] = Integer.valueOf(editParams40.ruihua);
        HarmonizeInfo editParams41 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams41);
        objArr11[2] = Float.valueOf((((float) editParams41.ruihua) * 8.0f) / 100.0f - 4.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr11);
        HarmonizeInfo editParams42 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams42);
        GPUImageSaturationFilter saturationFilter2 = new GPUImageSaturationFilter((((float) editParams42.baohedu) / 100.0f) * 2.0f);
        filterChain2.filters.add(saturationFilter2);
        filterChain2.updateMergedFilters();
        Object[] objArr12 = new Object[3];
        objArr12[0] = "GPUImageSaturationFilter";
        HarmonizeInfo editParams43 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams43);
        objArr12[1] = Integer.valueOf(editParams43.baohedu);
        HarmonizeInfo editParams44 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams44);
        objArr12[2] = Float.valueOf((((float) editParams44.baohedu) / 100.0f) * 2.0f);
        com.blankj.utilcode.util.LogUtils.d(objArr12);
        HarmonizeInfo editParams45 = this.activity.editParams;
        Intrinsics.checkNotNull(editParams45);
        // Last filter of the second chain; after it is added, the chain goes to ivEditPic2.
        GPUImageVibranceFilter colorFilter2 = new GPUImageVibranceFilter((((float) editParams45.seiCai) * 2.4f) / 100.0f - 1.2f);
        filterChain2.filters.add(colorFilter2);
        filterChain2.updateMergedFilters();
        ((ActivityDsPictureBinding) this.activity.getBinding()).ivEditPic2.setFilter(filterChain2);
    }

    /**
     * Only passes the seek bar to i_2.i; no state changes here.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }

    /**
     * Same as a: the argument goes to i_2.i and nothing else happens.
     */
    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }
}
