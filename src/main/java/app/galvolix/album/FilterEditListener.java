/*
 * Turns seek bar movement into live picture adjustments, and page selections into pager moves, for
 * several activities through one listener object. On each progress change it casts the stored
 * activity according to mode and writes the progress into one of seven HarmonizeInfo fields,
 * chosen by that activity's current index. It then rebuilds two identical filter groups from all
 * seven fields and sets one on ivEditPic and one on ivEditPic2. The activity and its HarmonizeInfo
 * are the only state; nothing is kept between calls, so each update reflects the activity's fields
 * at that moment.
 */
package app.galvolix.album;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.databinding.ActivityDsHelpBinding;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.databinding.ActivityMxHelpBinding;
import com.lorvalin.mic.databinding.ActivitySunOrSignBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeHelpBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsHelpActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.telescope.activity.SunOrSignActivity;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;
import com.lorvalin.mic.tw2.activity.TW2HelpActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXHelpActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.blankj.utilcode.util.LogUtils;
import com.warkiz.widget.IndicatorSeekBar;

import app.galvolix.callback.DrawableUtil;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import app.helper.CommonUtils;
import app.harmonize.HarmonizeInfo;
import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Shared seek bar and page listener; {@code mode} selects which activity it serves.
 */
public final class FilterEditListener implements OnSeekChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Fixed at construction and read on every callback to pick the cast applied to activity. The
     * same number means different activities for the two interfaces. For seek events, 0, 1 and 2
     * select the digital camera, DS and TW2 picture activities, and any other value selects the MX
     * one. For page events, 0 to 3 select the DS help, sun-or-sign, telescope help and TW2 help
     * activities, and any other value selects MX help. A listener therefore serves one concrete
     * activity, and the mode given must agree with it.
     */
    public final int mode;

    /**
     * The activity whose binding and HarmonizeInfo this listener reads and writes. It is held as
     * the common AppActivity type and cast down on every call. If its concrete class does not
     * match what mode selects, the cast throws ClassCastException at the first event. Pairing the
     * activity with the right mode is therefore a precondition of the caller; it is not checked
     * anywhere in this class.
     */
    public final AppActivity activity;

    /**
     * Only stores both arguments and validates neither, so a mismatched mode or activity is first
     * noticed when a seek or page event arrives and its branch performs the cast.
     */
    public FilterEditListener(AppActivity appActivity, int mode) {
        this.mode = mode;
        this.activity = appActivity;
    }

    /**
     * Handles progress changes for the MX picture activity and is reached from the default branch
     * of onSeekChanged, so it runs for every mode other than 0, 1 and 2, negative values included.
     * Like the inline branches, it does three steps in a fixed order: store the progress in the
     * field chosen by pendingIndex, rebuild all seven filters from the loader, then install the
     * result on both views. Because every filter is recreated, moving one slider never resets the
     * values of the other six.
     */
    private void onMxSeekChanged(SeekParams seekParams) {
        // The parameter check comes before the cast and the log call, so a null argument is
        // reported against seekParams itself rather than surfacing later when its progress field
        // is read.
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        // Hands a fixed tag, the current pendingIndex and the new progress to LogUtils.d. The index is
        // read before any field is written, so the values passed name the adjustment that is about
        // to change.
        LogUtils.d("滑动了", ((MXLocalPictureAcitivity) this.activity).selectedIndex, seekParams.progress);
        MXLocalPictureAcitivity mXLocalPictureAcitivity = (MXLocalPictureAcitivity) this.activity;
        // pendingIndex selects the single adjustment that receives the progress: 0 exposure, 1
        // white balance, 2 lighting, 3 contrast, 4 sharpness, 5 saturation, 6 color tone. For
        // example, pendingIndex 3 with progress 60 stores 60 in contrast and leaves the other six
        // fields as they were. An index outside 0 to 6 writes nothing, yet the filters below are
        // still rebuilt from the unchanged values.
        switch (mXLocalPictureAcitivity.selectedIndex) {
            case 0:
                HarmonizeInfo harmonizeInfo = mXLocalPictureAcitivity.galvoLixParams;
                // Every read of the loader in this method is followed by a checkNotNull call on
                // the value just read, and the pattern repeats before each access below. Nothing
                // in the method reassigns the field, so all reads within one call refer to the
                // same instance.
                Intrinsics.checkNotNull(harmonizeInfo);
                harmonizeInfo.ev = seekParams.progress;
                break;
            case 1:
                HarmonizeInfo harmonizeInfo2 = mXLocalPictureAcitivity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo2);
                harmonizeInfo2.wb = seekParams.progress;
                break;
            case 2:
                HarmonizeInfo harmonizeInfo3 = mXLocalPictureAcitivity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo3);
                harmonizeInfo3.ganguang = seekParams.progress;
                break;
            case 3:
                HarmonizeInfo harmonizeInfo4 = mXLocalPictureAcitivity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo4);
                harmonizeInfo4.duibi = seekParams.progress;
                break;
            case 4:
                HarmonizeInfo harmonizeInfo5 = mXLocalPictureAcitivity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo5);
                harmonizeInfo5.ruihua = seekParams.progress;
                break;
            case 5:
                HarmonizeInfo harmonizeInfo6 = mXLocalPictureAcitivity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo6);
                harmonizeInfo6.baohedu = seekParams.progress;
                break;
            case 6:
                HarmonizeInfo harmonizeInfo7 = mXLocalPictureAcitivity.galvoLixParams;
                Intrinsics.checkNotNull(harmonizeInfo7);
                harmonizeInfo7.seiCai = seekParams.progress;
                break;
        }
        // A new group is built on every progress event rather than changing the previous one, so
        // the installed filters always match the loader's seven fields exactly. Filters are added
        // in a fixed order: exposure, white balance, brightness, contrast, sharpen, saturation,
        // tone. The second group below repeats that order, which keeps the two views consistent
        // with each other.
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(null);
        HarmonizeInfo harmonizeInfo8 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo8);
        // Exposure is derived from the stored progress with the constants 20, 100 and -10. The
        // same four arguments appear again in the scaleValue call used for logging and in the
        // second group. A change to this mapping therefore has to be made in every copy, across
        // all four activity paths, or the views and the logged values will no longer agree.
        float scaleDivideAdd = CommonUtils.scaleDivideOffset(harmonizeInfo8.ev, 20.0f, 100.0f, -10.0f);
        filterGroup.addFilter(new GPUImageExposureFilter(scaleDivideAdd));
        // Every adjustment except tone builds a three-element array holding the filter name, the
        // raw stored value and a scaled value, and passes it to f_2.b. These arrays go only to
        // that call and have no part in the filters that are applied to the views.
        Object[] objArr = new Object[3];
        objArr[0] = "GPUImageExposureFilter";
        HarmonizeInfo harmonizeInfo9 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo9);
        objArr[1] = harmonizeInfo9.ev;
        HarmonizeInfo harmonizeInfo10 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo10);
        // The logged scaled value comes from CameraUtils.scaleValue with the same arguments as the
        // filter's CommonUtils.scaleDivideAdd call. Keep the two argument lists identical when
        // either one changes.
        objArr[2] = DrawableUtil.scaleValue(harmonizeInfo10.ev, 20.0f, 100.0f, -10.0f);
        LogUtils.i(objArr);
        HarmonizeInfo harmonizeInfo11 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo11);
        // White balance is the only mapping with a positive offset: its constants are 6000, 100
        // and +2000. The other adjustments use an offset of zero or of minus half the second
        // constant. The field holds the raw progress, not the converted value, so a given slider
        // position gives the same argument however often the group is rebuilt.
        float scaleDivideAdd2 = CommonUtils.scaleDivideOffset(harmonizeInfo11.wb, 6000.0f, 100.0f, 2000.0f);
        filterGroup.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd2, 0.0f));
        Object[] objArr2 = new Object[3];
        objArr2[0] = "GPUImageWhiteBalanceFilter";
        HarmonizeInfo harmonizeInfo12 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo12);
        objArr2[1] = harmonizeInfo12.wb;
        HarmonizeInfo harmonizeInfo13 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo13);
        objArr2[2] = DrawableUtil.scaleValue(harmonizeInfo13.wb, 6000.0f, 100.0f, 2000.0f);
        LogUtils.i(objArr2);
        HarmonizeInfo harmonizeInfo14 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo14);
        // Brightness reads the lighting field, which is stored under index 2. Its constants 2, 100
        // and -1 follow the pattern where the offset is minus half the second constant; exposure
        // (20 and -10), sharpen (8 and -4) and tone (2.4 and -1.2) follow the same pattern.
        float scaleDivideAdd3 = CommonUtils.scaleDivideOffset(harmonizeInfo14.ganguang, 2.0f, 100.0f, -1.0f);
        filterGroup.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd3));
        Object[] objArr3 = new Object[3];
        objArr3[0] = "GPUImageBrightnessFilter";
        HarmonizeInfo harmonizeInfo15 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo15);
        objArr3[1] = harmonizeInfo15.ganguang;
        HarmonizeInfo harmonizeInfo16 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo16);
        objArr3[2] = DrawableUtil.scaleValue(harmonizeInfo16.ganguang, 2.0f, 100.0f, -1.0f);
        LogUtils.i(objArr3);
        HarmonizeInfo harmonizeInfo17 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo17);
        // Contrast and saturation both use 2, 100 and an offset of 0 and are the only two
        // adjustments with a zero offset. They are easy to confuse when editing, but they are
        // stored under different indices, 3 and 5.
        float scaleDivideAdd4 = CommonUtils.scaleDivideOffset(harmonizeInfo17.duibi, 2.0f, 100.0f, 0.0f);
        filterGroup.addFilter(new GPUImageContrastFilter(scaleDivideAdd4));
        Object[] objArr4 = new Object[3];
        objArr4[0] = "GPUImageContrastFilter";
        HarmonizeInfo harmonizeInfo18 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo18);
        objArr4[1] = harmonizeInfo18.duibi;
        HarmonizeInfo harmonizeInfo19 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo19);
        objArr4[2] = DrawableUtil.scaleValue(harmonizeInfo19.duibi, 2.0f, 100.0f, 0.0f);
        LogUtils.i(objArr4);
        HarmonizeInfo harmonizeInfo20 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo20);
        // Sharpness uses 8, 100 and -4. For example, with pendingIndex 4 and progress 37, the
        // switch stores 37 in sharpness. This line and its twin in the second group then both
        // recompute the sharpen value from 37 with those constants.
        float scaleDivideAdd5 = CommonUtils.scaleDivideOffset(harmonizeInfo20.ruihua, 8.0f, 100.0f, -4.0f);
        filterGroup.addFilter(new GPUImageSharpenFilter(scaleDivideAdd5));
        Object[] objArr5 = new Object[3];
        objArr5[0] = "GPUImageSharpenFilter";
        HarmonizeInfo harmonizeInfo21 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo21);
        objArr5[1] = harmonizeInfo21.ruihua;
        HarmonizeInfo harmonizeInfo22 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo22);
        objArr5[2] = DrawableUtil.scaleValue(harmonizeInfo22.ruihua, 8.0f, 100.0f, -4.0f);
        LogUtils.i(objArr5);
        HarmonizeInfo harmonizeInfo23 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo23);
        float scaleDivideAdd6 = CommonUtils.scaleDivideOffset(harmonizeInfo23.baohedu, 2.0f, 100.0f, 0.0f);
        filterGroup.addFilter(new GPUImageSaturationFilter(scaleDivideAdd6));
        Object[] objArr6 = new Object[3];
        objArr6[0] = "GPUImageSaturationFilter";
        HarmonizeInfo harmonizeInfo24 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo24);
        objArr6[1] = harmonizeInfo24.baohedu;
        HarmonizeInfo harmonizeInfo25 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo25);
        objArr6[2] = DrawableUtil.scaleValue(harmonizeInfo25.baohedu, 2.0f, 100.0f, 0.0f);
        LogUtils.i(objArr6);
        HarmonizeInfo harmonizeInfo26 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo26);
        // Tone reads colorTone, index 6, with 2.4, 100 and -1.2. It is added last, which completes
        // the group before it is set on ivEditPic.
        float scaleDivideAdd7 = CommonUtils.scaleDivideOffset(harmonizeInfo26.seiCai, 2.4f, 100.0f, -1.2f);
        filterGroup.addFilter(new GPUImageVibranceFilter(scaleDivideAdd7));
        ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setFilter(filterGroup);
        // A second group with the same seven filters is built separately for ivEditPic2, rather
        // than setting the first instance on both views, so each view holds its own group. Both
        // groups read the loader after the switch has stored the new progress, so they carry
        // identical values.
        GPUImageFilterGroup filterGroup2 = new GPUImageFilterGroup(null);
        HarmonizeInfo harmonizeInfo27 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo27);
        float scaleDivideAdd8 = CommonUtils.scaleDivideOffset(harmonizeInfo27.ev, 20.0f, 100.0f, -10.0f);
        filterGroup2.addFilter(new GPUImageExposureFilter(scaleDivideAdd8));
        Object[] objArr7 = new Object[3];
        objArr7[0] = "GPUImageExposureFilter";
        HarmonizeInfo harmonizeInfo28 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo28);
        objArr7[1] = harmonizeInfo28.ev;
        HarmonizeInfo harmonizeInfo29 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo29);
        objArr7[2] = DrawableUtil.scaleValue(harmonizeInfo29.ev, 20.0f, 100.0f, -10.0f);
        LogUtils.i(objArr7);
        HarmonizeInfo harmonizeInfo30 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo30);
        // White balance in the second group repeats 6000, 100 and 2000 from the first group. Keep
        // both copies equal, or the two views will show different colour temperatures for the same
        // slider position.
        float scaleDivideAdd9 = CommonUtils.scaleDivideOffset(harmonizeInfo30.wb, 6000.0f, 100.0f, 2000.0f);
        filterGroup2.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd9, 0.0f));
        Object[] objArr8 = new Object[3];
        objArr8[0] = "GPUImageWhiteBalanceFilter";
        HarmonizeInfo harmonizeInfo31 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo31);
        objArr8[1] = harmonizeInfo31.wb;
        HarmonizeInfo harmonizeInfo32 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo32);
        objArr8[2] = DrawableUtil.scaleValue(harmonizeInfo32.wb, 6000.0f, 100.0f, 2000.0f);
        LogUtils.i(objArr8);
        HarmonizeInfo harmonizeInfo33 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo33);
        float scaleDivideAdd10 = CommonUtils.scaleDivideOffset(harmonizeInfo33.ganguang, 2.0f, 100.0f, -1.0f);
        filterGroup2.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd10));
        Object[] objArr9 = new Object[3];
        objArr9[0] = "GPUImageBrightnessFilter";
        HarmonizeInfo harmonizeInfo34 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo34);
        objArr9[1] = harmonizeInfo34.ganguang;
        HarmonizeInfo harmonizeInfo35 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo35);
        objArr9[2] = DrawableUtil.scaleValue(harmonizeInfo35.ganguang, 2.0f, 100.0f, -1.0f);
        LogUtils.i(objArr9);
        HarmonizeInfo harmonizeInfo36 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo36);
        float scaleDivideAdd11 = CommonUtils.scaleDivideOffset(harmonizeInfo36.duibi, 2.0f, 100.0f, 0.0f);
        filterGroup2.addFilter(new GPUImageContrastFilter(scaleDivideAdd11));
        Object[] objArr10 = new Object[3];
        objArr10[0] = "GPUImageContrastFilter";
        HarmonizeInfo harmonizeInfo37 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo37);
        objArr10[1] = harmonizeInfo37.duibi;
        HarmonizeInfo harmonizeInfo38 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo38);
        objArr10[2] = DrawableUtil.scaleValue(harmonizeInfo38.duibi, 2.0f, 100.0f, 0.0f);
        LogUtils.i(objArr10);
        HarmonizeInfo harmonizeInfo39 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo39);
        float scaleDivideAdd12 = CommonUtils.scaleDivideOffset(harmonizeInfo39.ruihua, 8.0f, 100.0f, -4.0f);
        filterGroup2.addFilter(new GPUImageSharpenFilter(scaleDivideAdd12));
        Object[] objArr11 = new Object[3];
        objArr11[0] = "GPUImageSharpenFilter";
        HarmonizeInfo harmonizeInfo40 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo40);
        objArr11[1] = harmonizeInfo40.ruihua;
        HarmonizeInfo harmonizeInfo41 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo41);
        objArr11[2] = DrawableUtil.scaleValue(harmonizeInfo41.ruihua, 8.0f, 100.0f, -4.0f);
        LogUtils.i(objArr11);
        HarmonizeInfo harmonizeInfo42 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo42);
        float scaleDivideAdd13 = CommonUtils.scaleDivideOffset(harmonizeInfo42.baohedu, 2.0f, 100.0f, 0.0f);
        filterGroup2.addFilter(new GPUImageSaturationFilter(scaleDivideAdd13));
        Object[] objArr12 = new Object[3];
        objArr12[0] = "GPUImageSaturationFilter";
        HarmonizeInfo harmonizeInfo43 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo43);
        objArr12[1] = harmonizeInfo43.baohedu;
        HarmonizeInfo harmonizeInfo44 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo44);
        objArr12[2] = DrawableUtil.scaleValue(harmonizeInfo44.baohedu, 2.0f, 100.0f, 0.0f);
        LogUtils.i(objArr12);
        HarmonizeInfo harmonizeInfo45 = mXLocalPictureAcitivity.galvoLixParams;
        Intrinsics.checkNotNull(harmonizeInfo45);
        // Tone for ivEditPic2 is added last here too, so both groups contain the same seven
        // filters in the same order.
        float scaleDivideAdd14 = CommonUtils.scaleDivideOffset(harmonizeInfo45.seiCai, 2.4f, 100.0f, -1.2f);
        filterGroup2.addFilter(new GPUImageVibranceFilter(scaleDivideAdd14));
        ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setFilter(filterGroup2);
    }

    /**
     * Nothing is needed when a seek begins. All of the work happens per progress change in
     * onSeekChanged.
     */
    // ProgressListener; OnSeekChangeListener has no such callback, so nothing calls it.
    public void onSeekStart() {
    }

    /**
     * Handles one progress change according to mode. Each branch is self-contained and ends in
     * return, so exactly one activity is updated per call. The branches differ only in the
     * activity class, in the index field (pageIndex, lastPosition, unusedIndex, pendingIndex), in
     * the HarmonizeInfo field (pictureHelper, cache, downloader, loader) and in the binding class
     * used to reach ivEditPic and ivEditPic2.
     */
    @Override // ProgressListener
    public void onSeeking(SeekParams seekParams) {
        // Modes 0, 1 and 2 are handled inline. Every other value, for example 3 or -1, falls
        // through to the MX handler in the default branch.
        switch (this.mode) {
            case 0:
                // Mode 0 serves the digital camera picture activity. As in every branch, the
                // seekParams check comes before the cast, so a null argument is reported first.
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                LogUtils.d("滑动了", ((DigitalCamerapLocalPictureAcitivity) this.activity).pageIndex, seekParams.progress);
                DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = (DigitalCamerapLocalPictureAcitivity) this.activity;
                // pageIndex uses the same index-to-field table as the other activities: 0 is
                // exposure and 6 is colorTone. For instance, pageIndex 1 with progress 40 sets
                // whiteBalance to 40, and both groups then derive their white balance filter from
                // 40 with 6000, 100 and 2000.
                switch (digitalCamerapLocalPictureAcitivity.pageIndex) {
                    case 0:
                        HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo);
                        harmonizeInfo.ev = seekParams.progress;
                        break;
                    case 1:
                        HarmonizeInfo harmonizeInfo2 = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo2);
                        harmonizeInfo2.wb = seekParams.progress;
                        break;
                    case 2:
                        HarmonizeInfo harmonizeInfo3 = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo3);
                        harmonizeInfo3.ganguang = seekParams.progress;
                        break;
                    case 3:
                        HarmonizeInfo harmonizeInfo4 = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo4);
                        harmonizeInfo4.duibi = seekParams.progress;
                        break;
                    case 4:
                        HarmonizeInfo harmonizeInfo5 = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo5);
                        harmonizeInfo5.ruihua = seekParams.progress;
                        break;
                    case 5:
                        HarmonizeInfo harmonizeInfo6 = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo6);
                        harmonizeInfo6.baohedu = seekParams.progress;
                        break;
                    case 6:
                        HarmonizeInfo harmonizeInfo7 = digitalCamerapLocalPictureAcitivity.editConfig;
                        Intrinsics.checkNotNull(harmonizeInfo7);
                        harmonizeInfo7.seiCai = seekParams.progress;
                        break;
                }
                // Rebuilding all seven filters from pictureHelper, not only the one just edited,
                // means the displayed result never depends on the order in which the sliders were
                // moved. Only the seven stored values matter.
                GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(null);
                HarmonizeInfo harmonizeInfo8 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo8);
                float scaleDivideAdd = CommonUtils.scaleDivideOffset(harmonizeInfo8.ev, 20.0f, 100.0f, -10.0f);
                filterGroup.addFilter(new GPUImageExposureFilter(scaleDivideAdd));
                Object[] objArr = new Object[3];
                objArr[0] = "GPUImageExposureFilter";
                HarmonizeInfo harmonizeInfo9 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo9);
                objArr[1] = harmonizeInfo9.ev;
                HarmonizeInfo harmonizeInfo10 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo10);
                // As in the other paths, pictureHelper is read and checked again before each
                // access. Nothing in this branch reassigns it, so every read sees the instance
                // that the switch just updated.
                objArr[2] = DrawableUtil.scaleValue(harmonizeInfo10.ev, 20.0f, 100.0f, -10.0f);
                LogUtils.i(objArr);
                HarmonizeInfo harmonizeInfo11 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo11);
                float scaleDivideAdd2 = CommonUtils.scaleDivideOffset(harmonizeInfo11.wb, 6000.0f, 100.0f, 2000.0f);
                filterGroup.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd2, 0.0f));
                Object[] objArr2 = new Object[3];
                objArr2[0] = "GPUImageWhiteBalanceFilter";
                HarmonizeInfo harmonizeInfo12 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo12);
                objArr2[1] = harmonizeInfo12.wb;
                HarmonizeInfo harmonizeInfo13 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo13);
                objArr2[2] = DrawableUtil.scaleValue(harmonizeInfo13.wb, 6000.0f, 100.0f, 2000.0f);
                LogUtils.i(objArr2);
                HarmonizeInfo harmonizeInfo14 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo14);
                float scaleDivideAdd3 = CommonUtils.scaleDivideOffset(harmonizeInfo14.ganguang, 2.0f, 100.0f, -1.0f);
                filterGroup.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd3));
                Object[] objArr3 = new Object[3];
                objArr3[0] = "GPUImageBrightnessFilter";
                HarmonizeInfo harmonizeInfo15 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo15);
                objArr3[1] = harmonizeInfo15.ganguang;
                HarmonizeInfo harmonizeInfo16 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo16);
                objArr3[2] = DrawableUtil.scaleValue(harmonizeInfo16.ganguang, 2.0f, 100.0f, -1.0f);
                LogUtils.i(objArr3);
                HarmonizeInfo harmonizeInfo17 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo17);
                float scaleDivideAdd4 = CommonUtils.scaleDivideOffset(harmonizeInfo17.duibi, 2.0f, 100.0f, 0.0f);
                filterGroup.addFilter(new GPUImageContrastFilter(scaleDivideAdd4));
                Object[] objArr4 = new Object[3];
                objArr4[0] = "GPUImageContrastFilter";
                HarmonizeInfo harmonizeInfo18 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo18);
                objArr4[1] = harmonizeInfo18.duibi;
                HarmonizeInfo harmonizeInfo19 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo19);
                objArr4[2] = DrawableUtil.scaleValue(harmonizeInfo19.duibi, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr4);
                HarmonizeInfo harmonizeInfo20 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo20);
                float scaleDivideAdd5 = CommonUtils.scaleDivideOffset(harmonizeInfo20.ruihua, 8.0f, 100.0f, -4.0f);
                filterGroup.addFilter(new GPUImageSharpenFilter(scaleDivideAdd5));
                Object[] objArr5 = new Object[3];
                objArr5[0] = "GPUImageSharpenFilter";
                HarmonizeInfo harmonizeInfo21 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo21);
                objArr5[1] = harmonizeInfo21.ruihua;
                HarmonizeInfo harmonizeInfo22 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo22);
                objArr5[2] = DrawableUtil.scaleValue(harmonizeInfo22.ruihua, 8.0f, 100.0f, -4.0f);
                LogUtils.i(objArr5);
                HarmonizeInfo harmonizeInfo23 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo23);
                float scaleDivideAdd6 = CommonUtils.scaleDivideOffset(harmonizeInfo23.baohedu, 2.0f, 100.0f, 0.0f);
                filterGroup.addFilter(new GPUImageSaturationFilter(scaleDivideAdd6));
                Object[] objArr6 = new Object[3];
                objArr6[0] = "GPUImageSaturationFilter";
                HarmonizeInfo harmonizeInfo24 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo24);
                objArr6[1] = harmonizeInfo24.baohedu;
                HarmonizeInfo harmonizeInfo25 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo25);
                objArr6[2] = DrawableUtil.scaleValue(harmonizeInfo25.baohedu, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr6);
                HarmonizeInfo harmonizeInfo26 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo26);
                float scaleDivideAdd7 = CommonUtils.scaleDivideOffset(harmonizeInfo26.seiCai, 2.4f, 100.0f, -1.2f);
                filterGroup.addFilter(new GPUImageVibranceFilter(scaleDivideAdd7));
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setFilter(filterGroup);
                // This second group goes to ivEditPic2. It is reached through the digital camera
                // binding, whereas the other three picture activities reach their views through
                // ActivityDsPictureBinding.
                GPUImageFilterGroup filterGroup2 = new GPUImageFilterGroup(null);
                HarmonizeInfo harmonizeInfo27 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo27);
                float scaleDivideAdd8 = CommonUtils.scaleDivideOffset(harmonizeInfo27.ev, 20.0f, 100.0f, -10.0f);
                filterGroup2.addFilter(new GPUImageExposureFilter(scaleDivideAdd8));
                Object[] objArr7 = new Object[3];
                objArr7[0] = "GPUImageExposureFilter";
                HarmonizeInfo harmonizeInfo28 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo28);
                objArr7[1] = harmonizeInfo28.ev;
                HarmonizeInfo harmonizeInfo29 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo29);
                objArr7[2] = DrawableUtil.scaleValue(harmonizeInfo29.ev, 20.0f, 100.0f, -10.0f);
                LogUtils.i(objArr7);
                HarmonizeInfo harmonizeInfo30 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo30);
                float scaleDivideAdd9 = CommonUtils.scaleDivideOffset(harmonizeInfo30.wb, 6000.0f, 100.0f, 2000.0f);
                filterGroup2.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd9, 0.0f));
                Object[] objArr8 = new Object[3];
                objArr8[0] = "GPUImageWhiteBalanceFilter";
                HarmonizeInfo harmonizeInfo31 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo31);
                objArr8[1] = harmonizeInfo31.wb;
                HarmonizeInfo harmonizeInfo32 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo32);
                objArr8[2] = DrawableUtil.scaleValue(harmonizeInfo32.wb, 6000.0f, 100.0f, 2000.0f);
                LogUtils.i(objArr8);
                HarmonizeInfo harmonizeInfo33 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo33);
                float scaleDivideAdd10 = CommonUtils.scaleDivideOffset(harmonizeInfo33.ganguang, 2.0f, 100.0f, -1.0f);
                filterGroup2.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd10));
                Object[] objArr9 = new Object[3];
                objArr9[0] = "GPUImageBrightnessFilter";
                HarmonizeInfo harmonizeInfo34 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo34);
                objArr9[1] = harmonizeInfo34.ganguang;
                HarmonizeInfo harmonizeInfo35 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo35);
                objArr9[2] = DrawableUtil.scaleValue(harmonizeInfo35.ganguang, 2.0f, 100.0f, -1.0f);
                LogUtils.i(objArr9);
                HarmonizeInfo harmonizeInfo36 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo36);
                float scaleDivideAdd11 = CommonUtils.scaleDivideOffset(harmonizeInfo36.duibi, 2.0f, 100.0f, 0.0f);
                filterGroup2.addFilter(new GPUImageContrastFilter(scaleDivideAdd11));
                Object[] objArr10 = new Object[3];
                objArr10[0] = "GPUImageContrastFilter";
                HarmonizeInfo harmonizeInfo37 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo37);
                objArr10[1] = harmonizeInfo37.duibi;
                HarmonizeInfo harmonizeInfo38 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo38);
                objArr10[2] = DrawableUtil.scaleValue(harmonizeInfo38.duibi, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr10);
                HarmonizeInfo harmonizeInfo39 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo39);
                float scaleDivideAdd12 = CommonUtils.scaleDivideOffset(harmonizeInfo39.ruihua, 8.0f, 100.0f, -4.0f);
                filterGroup2.addFilter(new GPUImageSharpenFilter(scaleDivideAdd12));
                Object[] objArr11 = new Object[3];
                objArr11[0] = "GPUImageSharpenFilter";
                HarmonizeInfo harmonizeInfo40 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo40);
                objArr11[1] = harmonizeInfo40.ruihua;
                HarmonizeInfo harmonizeInfo41 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo41);
                objArr11[2] = DrawableUtil.scaleValue(harmonizeInfo41.ruihua, 8.0f, 100.0f, -4.0f);
                LogUtils.i(objArr11);
                HarmonizeInfo harmonizeInfo42 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo42);
                float scaleDivideAdd13 = CommonUtils.scaleDivideOffset(harmonizeInfo42.baohedu, 2.0f, 100.0f, 0.0f);
                filterGroup2.addFilter(new GPUImageSaturationFilter(scaleDivideAdd13));
                Object[] objArr12 = new Object[3];
                objArr12[0] = "GPUImageSaturationFilter";
                HarmonizeInfo harmonizeInfo43 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo43);
                objArr12[1] = harmonizeInfo43.baohedu;
                HarmonizeInfo harmonizeInfo44 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo44);
                objArr12[2] = DrawableUtil.scaleValue(harmonizeInfo44.baohedu, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr12);
                HarmonizeInfo harmonizeInfo45 = digitalCamerapLocalPictureAcitivity.editConfig;
                Intrinsics.checkNotNull(harmonizeInfo45);
                float scaleDivideAdd14 = CommonUtils.scaleDivideOffset(harmonizeInfo45.seiCai, 2.4f, 100.0f, -1.2f);
                filterGroup2.addFilter(new GPUImageVibranceFilter(scaleDivideAdd14));
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setFilter(filterGroup2);
                // Returning here keeps control from falling through into the DS branch, because
                // the switch cases use return instead of break.
                return;
            case 1:
                // Mode 1 serves the DS picture activity. Its index lives in lastPosition and its
                // seven adjustment values live in cache.
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                LogUtils.d("滑动了", ((DsLocalPictureAcitivity) this.activity).pendingRequest, seekParams.progress);
                DsLocalPictureAcitivity dsLocalPictureAcitivity = (DsLocalPictureAcitivity) this.activity;
                // For example, lastPosition 5 with progress 80 writes 80 to saturation. The
                // saturation filter in both groups is then rebuilt from 80 with 2, 100 and 0,
                // while the other six filters are recreated from their unchanged values.
                switch (dsLocalPictureAcitivity.pendingRequest) {
                    case 0:
                        HarmonizeInfo harmonizeInfo46 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo46);
                        harmonizeInfo46.ev = seekParams.progress;
                        break;
                    case 1:
                        HarmonizeInfo harmonizeInfo47 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo47);
                        harmonizeInfo47.wb = seekParams.progress;
                        break;
                    case 2:
                        HarmonizeInfo harmonizeInfo48 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo48);
                        harmonizeInfo48.ganguang = seekParams.progress;
                        break;
                    case 3:
                        HarmonizeInfo harmonizeInfo49 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo49);
                        harmonizeInfo49.duibi = seekParams.progress;
                        break;
                    case 4:
                        HarmonizeInfo harmonizeInfo50 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo50);
                        harmonizeInfo50.ruihua = seekParams.progress;
                        break;
                    case 5:
                        HarmonizeInfo harmonizeInfo51 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo51);
                        harmonizeInfo51.baohedu = seekParams.progress;
                        break;
                    case 6:
                        HarmonizeInfo harmonizeInfo52 = dsLocalPictureAcitivity.imageConfig;
                        Intrinsics.checkNotNull(harmonizeInfo52);
                        harmonizeInfo52.seiCai = seekParams.progress;
                        break;
                }
                // The group for ivEditPic is built from cache in the same order as in the other
                // modes. A filter added, removed or moved here must be mirrored in the second DS
                // group and in the other three activity paths, or the views will differ between
                // activities.
                GPUImageFilterGroup filterGroup3 = new GPUImageFilterGroup(null);
                HarmonizeInfo harmonizeInfo53 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo53);
                float scaleDivideAdd15 = CommonUtils.scaleDivideOffset(harmonizeInfo53.ev, 20.0f, 100.0f, -10.0f);
                filterGroup3.addFilter(new GPUImageExposureFilter(scaleDivideAdd15));
                Object[] objArr13 = new Object[3];
                objArr13[0] = "GPUImageExposureFilter";
                HarmonizeInfo harmonizeInfo54 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo54);
                objArr13[1] = harmonizeInfo54.ev;
                HarmonizeInfo harmonizeInfo55 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo55);
                objArr13[2] = DrawableUtil.scaleValue(harmonizeInfo55.ev, 20.0f, 100.0f, -10.0f);
                LogUtils.i(objArr13);
                HarmonizeInfo harmonizeInfo56 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo56);
                float scaleDivideAdd16 = CommonUtils.scaleDivideOffset(harmonizeInfo56.wb, 6000.0f, 100.0f, 2000.0f);
                filterGroup3.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd16, 0.0f));
                Object[] objArr14 = new Object[3];
                objArr14[0] = "GPUImageWhiteBalanceFilter";
                HarmonizeInfo harmonizeInfo57 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo57);
                objArr14[1] = harmonizeInfo57.wb;
                HarmonizeInfo harmonizeInfo58 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo58);
                objArr14[2] = DrawableUtil.scaleValue(harmonizeInfo58.wb, 6000.0f, 100.0f, 2000.0f);
                LogUtils.i(objArr14);
                HarmonizeInfo harmonizeInfo59 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo59);
                float scaleDivideAdd17 = CommonUtils.scaleDivideOffset(harmonizeInfo59.ganguang, 2.0f, 100.0f, -1.0f);
                filterGroup3.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd17));
                Object[] objArr15 = new Object[3];
                objArr15[0] = "GPUImageBrightnessFilter";
                HarmonizeInfo harmonizeInfo60 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo60);
                objArr15[1] = harmonizeInfo60.ganguang;
                HarmonizeInfo harmonizeInfo61 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo61);
                objArr15[2] = DrawableUtil.scaleValue(harmonizeInfo61.ganguang, 2.0f, 100.0f, -1.0f);
                LogUtils.i(objArr15);
                HarmonizeInfo harmonizeInfo62 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo62);
                // Contrast in the DS path uses 2, 100 and 0, like every other path; cache index 3
                // feeds it.
                float scaleDivideAdd18 = CommonUtils.scaleDivideOffset(harmonizeInfo62.duibi, 2.0f, 100.0f, 0.0f);
                filterGroup3.addFilter(new GPUImageContrastFilter(scaleDivideAdd18));
                Object[] objArr16 = new Object[3];
                objArr16[0] = "GPUImageContrastFilter";
                HarmonizeInfo harmonizeInfo63 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo63);
                objArr16[1] = harmonizeInfo63.duibi;
                HarmonizeInfo harmonizeInfo64 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo64);
                objArr16[2] = DrawableUtil.scaleValue(harmonizeInfo64.duibi, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr16);
                HarmonizeInfo harmonizeInfo65 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo65);
                float scaleDivideAdd19 = CommonUtils.scaleDivideOffset(harmonizeInfo65.ruihua, 8.0f, 100.0f, -4.0f);
                filterGroup3.addFilter(new GPUImageSharpenFilter(scaleDivideAdd19));
                Object[] objArr17 = new Object[3];
                objArr17[0] = "GPUImageSharpenFilter";
                HarmonizeInfo harmonizeInfo66 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo66);
                objArr17[1] = harmonizeInfo66.ruihua;
                HarmonizeInfo harmonizeInfo67 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo67);
                objArr17[2] = DrawableUtil.scaleValue(harmonizeInfo67.ruihua, 8.0f, 100.0f, -4.0f);
                LogUtils.i(objArr17);
                HarmonizeInfo harmonizeInfo68 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo68);
                float scaleDivideAdd20 = CommonUtils.scaleDivideOffset(harmonizeInfo68.baohedu, 2.0f, 100.0f, 0.0f);
                filterGroup3.addFilter(new GPUImageSaturationFilter(scaleDivideAdd20));
                Object[] objArr18 = new Object[3];
                objArr18[0] = "GPUImageSaturationFilter";
                HarmonizeInfo harmonizeInfo69 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo69);
                objArr18[1] = harmonizeInfo69.baohedu;
                HarmonizeInfo harmonizeInfo70 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo70);
                objArr18[2] = DrawableUtil.scaleValue(harmonizeInfo70.baohedu, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr18);
                HarmonizeInfo harmonizeInfo71 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo71);
                float scaleDivideAdd21 = CommonUtils.scaleDivideOffset(harmonizeInfo71.seiCai, 2.4f, 100.0f, -1.2f);
                filterGroup3.addFilter(new GPUImageVibranceFilter(scaleDivideAdd21));
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setFilter(filterGroup3);
                // The DS second group rereads cache after the switch, so ivEditPic2 receives the
                // same values as ivEditPic.
                GPUImageFilterGroup filterGroup4 = new GPUImageFilterGroup(null);
                HarmonizeInfo harmonizeInfo72 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo72);
                float scaleDivideAdd22 = CommonUtils.scaleDivideOffset(harmonizeInfo72.ev, 20.0f, 100.0f, -10.0f);
                filterGroup4.addFilter(new GPUImageExposureFilter(scaleDivideAdd22));
                Object[] objArr19 = new Object[3];
                objArr19[0] = "GPUImageExposureFilter";
                HarmonizeInfo harmonizeInfo73 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo73);
                objArr19[1] = harmonizeInfo73.ev;
                HarmonizeInfo harmonizeInfo74 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo74);
                objArr19[2] = DrawableUtil.scaleValue(harmonizeInfo74.ev, 20.0f, 100.0f, -10.0f);
                LogUtils.i(objArr19);
                HarmonizeInfo harmonizeInfo75 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo75);
                float scaleDivideAdd23 = CommonUtils.scaleDivideOffset(harmonizeInfo75.wb, 6000.0f, 100.0f, 2000.0f);
                filterGroup4.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd23, 0.0f));
                Object[] objArr20 = new Object[3];
                objArr20[0] = "GPUImageWhiteBalanceFilter";
                HarmonizeInfo harmonizeInfo76 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo76);
                objArr20[1] = harmonizeInfo76.wb;
                HarmonizeInfo harmonizeInfo77 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo77);
                objArr20[2] = DrawableUtil.scaleValue(harmonizeInfo77.wb, 6000.0f, 100.0f, 2000.0f);
                LogUtils.i(objArr20);
                HarmonizeInfo harmonizeInfo78 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo78);
                float scaleDivideAdd24 = CommonUtils.scaleDivideOffset(harmonizeInfo78.ganguang, 2.0f, 100.0f, -1.0f);
                filterGroup4.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd24));
                Object[] objArr21 = new Object[3];
                objArr21[0] = "GPUImageBrightnessFilter";
                HarmonizeInfo harmonizeInfo79 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo79);
                objArr21[1] = harmonizeInfo79.ganguang;
                HarmonizeInfo harmonizeInfo80 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo80);
                objArr21[2] = DrawableUtil.scaleValue(harmonizeInfo80.ganguang, 2.0f, 100.0f, -1.0f);
                LogUtils.i(objArr21);
                HarmonizeInfo harmonizeInfo81 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo81);
                float scaleDivideAdd25 = CommonUtils.scaleDivideOffset(harmonizeInfo81.duibi, 2.0f, 100.0f, 0.0f);
                filterGroup4.addFilter(new GPUImageContrastFilter(scaleDivideAdd25));
                Object[] objArr22 = new Object[3];
                objArr22[0] = "GPUImageContrastFilter";
                HarmonizeInfo harmonizeInfo82 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo82);
                objArr22[1] = harmonizeInfo82.duibi;
                HarmonizeInfo harmonizeInfo83 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo83);
                objArr22[2] = DrawableUtil.scaleValue(harmonizeInfo83.duibi, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr22);
                HarmonizeInfo harmonizeInfo84 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo84);
                float scaleDivideAdd26 = CommonUtils.scaleDivideOffset(harmonizeInfo84.ruihua, 8.0f, 100.0f, -4.0f);
                filterGroup4.addFilter(new GPUImageSharpenFilter(scaleDivideAdd26));
                Object[] objArr23 = new Object[3];
                objArr23[0] = "GPUImageSharpenFilter";
                HarmonizeInfo harmonizeInfo85 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo85);
                objArr23[1] = harmonizeInfo85.ruihua;
                HarmonizeInfo harmonizeInfo86 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo86);
                objArr23[2] = DrawableUtil.scaleValue(harmonizeInfo86.ruihua, 8.0f, 100.0f, -4.0f);
                LogUtils.i(objArr23);
                HarmonizeInfo harmonizeInfo87 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo87);
                float scaleDivideAdd27 = CommonUtils.scaleDivideOffset(harmonizeInfo87.baohedu, 2.0f, 100.0f, 0.0f);
                filterGroup4.addFilter(new GPUImageSaturationFilter(scaleDivideAdd27));
                Object[] objArr24 = new Object[3];
                objArr24[0] = "GPUImageSaturationFilter";
                HarmonizeInfo harmonizeInfo88 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo88);
                objArr24[1] = harmonizeInfo88.baohedu;
                HarmonizeInfo harmonizeInfo89 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo89);
                objArr24[2] = DrawableUtil.scaleValue(harmonizeInfo89.baohedu, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr24);
                HarmonizeInfo harmonizeInfo90 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo90);
                float scaleDivideAdd28 = CommonUtils.scaleDivideOffset(harmonizeInfo90.seiCai, 2.4f, 100.0f, -1.2f);
                filterGroup4.addFilter(new GPUImageVibranceFilter(scaleDivideAdd28));
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setFilter(filterGroup4);
                // Ends the DS branch so the TW2 branch is not also executed.
                return;
            case 2:
                // Mode 2 serves the TW2 picture activity. unusedIndex is the field that chooses
                // the adjustment, and downloader holds the seven values.
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                LogUtils.d("滑动了", ((TW2LocalPictureAcitivity) this.activity).index, seekParams.progress);
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity = (TW2LocalPictureAcitivity) this.activity;
                // With unusedIndex 0 and progress 55, exposure becomes 55, and the exposure
                // filters of both groups are recomputed from 55 with 20, 100 and -10. The TW2
                // activity's views are reached through ActivityDsPictureBinding, the same binding
                // class the DS path uses.
                switch (tW2LocalPictureAcitivity.index) {
                    case 0:
                        HarmonizeInfo harmonizeInfo91 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo91);
                        harmonizeInfo91.ev = seekParams.progress;
                        break;
                    case 1:
                        HarmonizeInfo harmonizeInfo92 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo92);
                        harmonizeInfo92.wb = seekParams.progress;
                        break;
                    case 2:
                        HarmonizeInfo harmonizeInfo93 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo93);
                        harmonizeInfo93.ganguang = seekParams.progress;
                        break;
                    case 3:
                        HarmonizeInfo harmonizeInfo94 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo94);
                        harmonizeInfo94.duibi = seekParams.progress;
                        break;
                    case 4:
                        HarmonizeInfo harmonizeInfo95 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo95);
                        harmonizeInfo95.ruihua = seekParams.progress;
                        break;
                    case 5:
                        HarmonizeInfo harmonizeInfo96 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo96);
                        harmonizeInfo96.baohedu = seekParams.progress;
                        break;
                    case 6:
                        HarmonizeInfo harmonizeInfo97 = tW2LocalPictureAcitivity.editParams;
                        Intrinsics.checkNotNull(harmonizeInfo97);
                        harmonizeInfo97.seiCai = seekParams.progress;
                        break;
                }
                // As in the other modes, the whole group is rebuilt from downloader on every
                // event, so an index outside 0 to 6 still refreshes both views with the stored
                // values.
                GPUImageFilterGroup filterGroup5 = new GPUImageFilterGroup(null);
                HarmonizeInfo harmonizeInfo98 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo98);
                float scaleDivideAdd29 = CommonUtils.scaleDivideOffset(harmonizeInfo98.ev, 20.0f, 100.0f, -10.0f);
                filterGroup5.addFilter(new GPUImageExposureFilter(scaleDivideAdd29));
                Object[] objArr25 = new Object[3];
                objArr25[0] = "GPUImageExposureFilter";
                HarmonizeInfo harmonizeInfo99 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo99);
                objArr25[1] = harmonizeInfo99.ev;
                HarmonizeInfo harmonizeInfo100 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo100);
                objArr25[2] = DrawableUtil.scaleValue(harmonizeInfo100.ev, 20.0f, 100.0f, -10.0f);
                LogUtils.i(objArr25);
                HarmonizeInfo harmonizeInfo101 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo101);
                float scaleDivideAdd30 = CommonUtils.scaleDivideOffset(harmonizeInfo101.wb, 6000.0f, 100.0f, 2000.0f);
                filterGroup5.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd30, 0.0f));
                Object[] objArr26 = new Object[3];
                objArr26[0] = "GPUImageWhiteBalanceFilter";
                HarmonizeInfo harmonizeInfo102 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo102);
                objArr26[1] = harmonizeInfo102.wb;
                HarmonizeInfo harmonizeInfo103 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo103);
                objArr26[2] = DrawableUtil.scaleValue(harmonizeInfo103.wb, 6000.0f, 100.0f, 2000.0f);
                LogUtils.i(objArr26);
                HarmonizeInfo harmonizeInfo104 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo104);
                float scaleDivideAdd31 = CommonUtils.scaleDivideOffset(harmonizeInfo104.ganguang, 2.0f, 100.0f, -1.0f);
                filterGroup5.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd31));
                Object[] objArr27 = new Object[3];
                objArr27[0] = "GPUImageBrightnessFilter";
                HarmonizeInfo harmonizeInfo105 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo105);
                objArr27[1] = harmonizeInfo105.ganguang;
                HarmonizeInfo harmonizeInfo106 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo106);
                objArr27[2] = DrawableUtil.scaleValue(harmonizeInfo106.ganguang, 2.0f, 100.0f, -1.0f);
                LogUtils.i(objArr27);
                HarmonizeInfo harmonizeInfo107 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo107);
                float scaleDivideAdd32 = CommonUtils.scaleDivideOffset(harmonizeInfo107.duibi, 2.0f, 100.0f, 0.0f);
                filterGroup5.addFilter(new GPUImageContrastFilter(scaleDivideAdd32));
                Object[] objArr28 = new Object[3];
                objArr28[0] = "GPUImageContrastFilter";
                HarmonizeInfo harmonizeInfo108 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo108);
                objArr28[1] = harmonizeInfo108.duibi;
                HarmonizeInfo harmonizeInfo109 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo109);
                objArr28[2] = DrawableUtil.scaleValue(harmonizeInfo109.duibi, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr28);
                HarmonizeInfo harmonizeInfo110 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo110);
                float scaleDivideAdd33 = CommonUtils.scaleDivideOffset(harmonizeInfo110.ruihua, 8.0f, 100.0f, -4.0f);
                filterGroup5.addFilter(new GPUImageSharpenFilter(scaleDivideAdd33));
                Object[] objArr29 = new Object[3];
                objArr29[0] = "GPUImageSharpenFilter";
                HarmonizeInfo harmonizeInfo111 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo111);
                objArr29[1] = harmonizeInfo111.ruihua;
                HarmonizeInfo harmonizeInfo112 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo112);
                objArr29[2] = DrawableUtil.scaleValue(harmonizeInfo112.ruihua, 8.0f, 100.0f, -4.0f);
                LogUtils.i(objArr29);
                HarmonizeInfo harmonizeInfo113 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo113);
                float scaleDivideAdd34 = CommonUtils.scaleDivideOffset(harmonizeInfo113.baohedu, 2.0f, 100.0f, 0.0f);
                filterGroup5.addFilter(new GPUImageSaturationFilter(scaleDivideAdd34));
                Object[] objArr30 = new Object[3];
                objArr30[0] = "GPUImageSaturationFilter";
                HarmonizeInfo harmonizeInfo114 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo114);
                objArr30[1] = harmonizeInfo114.baohedu;
                HarmonizeInfo harmonizeInfo115 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo115);
                objArr30[2] = DrawableUtil.scaleValue(harmonizeInfo115.baohedu, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr30);
                HarmonizeInfo harmonizeInfo116 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo116);
                float scaleDivideAdd35 = CommonUtils.scaleDivideOffset(harmonizeInfo116.seiCai, 2.4f, 100.0f, -1.2f);
                filterGroup5.addFilter(new GPUImageVibranceFilter(scaleDivideAdd35));
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.setFilter(filterGroup5);
                // The second TW2 group for ivEditPic2 is built from the same downloader values in
                // the same order.
                GPUImageFilterGroup filterGroup6 = new GPUImageFilterGroup(null);
                HarmonizeInfo harmonizeInfo117 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo117);
                float scaleDivideAdd36 = CommonUtils.scaleDivideOffset(harmonizeInfo117.ev, 20.0f, 100.0f, -10.0f);
                filterGroup6.addFilter(new GPUImageExposureFilter(scaleDivideAdd36));
                Object[] objArr31 = new Object[3];
                objArr31[0] = "GPUImageExposureFilter";
                HarmonizeInfo harmonizeInfo118 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo118);
                objArr31[1] = harmonizeInfo118.ev;
                HarmonizeInfo harmonizeInfo119 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo119);
                objArr31[2] = DrawableUtil.scaleValue(harmonizeInfo119.ev, 20.0f, 100.0f, -10.0f);
                LogUtils.i(objArr31);
                HarmonizeInfo harmonizeInfo120 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo120);
                float scaleDivideAdd37 = CommonUtils.scaleDivideOffset(harmonizeInfo120.wb, 6000.0f, 100.0f, 2000.0f);
                filterGroup6.addFilter(new GPUImageWhiteBalanceFilter(scaleDivideAdd37, 0.0f));
                Object[] objArr32 = new Object[3];
                objArr32[0] = "GPUImageWhiteBalanceFilter";
                HarmonizeInfo harmonizeInfo121 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo121);
                objArr32[1] = harmonizeInfo121.wb;
                HarmonizeInfo harmonizeInfo122 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo122);
                objArr32[2] = DrawableUtil.scaleValue(harmonizeInfo122.wb, 6000.0f, 100.0f, 2000.0f);
                LogUtils.i(objArr32);
                HarmonizeInfo harmonizeInfo123 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo123);
                float scaleDivideAdd38 = CommonUtils.scaleDivideOffset(harmonizeInfo123.ganguang, 2.0f, 100.0f, -1.0f);
                filterGroup6.addFilter(new GPUImageBrightnessFilter(scaleDivideAdd38));
                Object[] objArr33 = new Object[3];
                objArr33[0] = "GPUImageBrightnessFilter";
                HarmonizeInfo harmonizeInfo124 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo124);
                objArr33[1] = harmonizeInfo124.ganguang;
                HarmonizeInfo harmonizeInfo125 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo125);
                objArr33[2] = DrawableUtil.scaleValue(harmonizeInfo125.ganguang, 2.0f, 100.0f, -1.0f);
                LogUtils.i(objArr33);
                HarmonizeInfo harmonizeInfo126 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo126);
                float scaleDivideAdd39 = CommonUtils.scaleDivideOffset(harmonizeInfo126.duibi, 2.0f, 100.0f, 0.0f);
                filterGroup6.addFilter(new GPUImageContrastFilter(scaleDivideAdd39));
                Object[] objArr34 = new Object[3];
                objArr34[0] = "GPUImageContrastFilter";
                HarmonizeInfo harmonizeInfo127 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo127);
                objArr34[1] = harmonizeInfo127.duibi;
                HarmonizeInfo harmonizeInfo128 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo128);
                objArr34[2] = DrawableUtil.scaleValue(harmonizeInfo128.duibi, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr34);
                HarmonizeInfo harmonizeInfo129 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo129);
                float scaleDivideAdd40 = CommonUtils.scaleDivideOffset(harmonizeInfo129.ruihua, 8.0f, 100.0f, -4.0f);
                filterGroup6.addFilter(new GPUImageSharpenFilter(scaleDivideAdd40));
                Object[] objArr35 = new Object[3];
                objArr35[0] = "GPUImageSharpenFilter";
                HarmonizeInfo harmonizeInfo130 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo130);
                objArr35[1] = harmonizeInfo130.ruihua;
                HarmonizeInfo harmonizeInfo131 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo131);
                objArr35[2] = DrawableUtil.scaleValue(harmonizeInfo131.ruihua, 8.0f, 100.0f, -4.0f);
                LogUtils.i(objArr35);
                HarmonizeInfo harmonizeInfo132 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo132);
                float scaleDivideAdd41 = CommonUtils.scaleDivideOffset(harmonizeInfo132.baohedu, 2.0f, 100.0f, 0.0f);
                filterGroup6.addFilter(new GPUImageSaturationFilter(scaleDivideAdd41));
                Object[] objArr36 = new Object[3];
                objArr36[0] = "GPUImageSaturationFilter";
                HarmonizeInfo harmonizeInfo133 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo133);
                objArr36[1] = harmonizeInfo133.baohedu;
                HarmonizeInfo harmonizeInfo134 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo134);
                objArr36[2] = DrawableUtil.scaleValue(harmonizeInfo134.baohedu, 2.0f, 100.0f, 0.0f);
                LogUtils.i(objArr36);
                HarmonizeInfo harmonizeInfo135 = tW2LocalPictureAcitivity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo135);
                float scaleDivideAdd42 = CommonUtils.scaleDivideOffset(harmonizeInfo135.seiCai, 2.4f, 100.0f, -1.2f);
                filterGroup6.addFilter(new GPUImageVibranceFilter(scaleDivideAdd42));
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.setFilter(filterGroup6);
                // Ends the TW2 branch so the default branch is not also executed.
                return;
            default:
                // Any mode not matched above goes to the MX handler, which reads pendingIndex and
                // loader and performs its own seekParams check.
                onMxSeekChanged(seekParams);
                return;
        }
    }

    /**
     * Touch start needs no action in any mode. Every branch performs the same seekBar parameter
     * check and nothing else, so the value of mode makes no difference here.
     */
    @Override // ProgressListener
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    /**
     * Releasing the bar triggers no work in any mode. The filters were already rebuilt on each
     * progress change, and each branch only performs the seekBar parameter check.
     */
    @Override // ProgressListener
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    /**
     * Moves the pager of the selected help or info activity to position. The mode numbering here
     * is independent of the seek numbering: mode 1 means the sun-or-sign activity here but the DS
     * picture activity in onSeekChanged. position is passed straight to setCurrentItem with no
     * range check of its own.
     */
    @Override // PageListener
    public void onPageSelected(int position) {
        switch (this.mode) {
            // Mode 0 is the DS help activity. It shares ActivityDsHelpBinding and its pagerHelp
            // with the TW2 help activity in mode 3.
            case 0:
                ((ActivityDsHelpBinding) ((DsHelpActivity) this.activity).getBinding()).pagerHelp.setCurrentItem(position);
                return;
            case 1:
                // Sun-or-sign is the only activity whose pager is named vp rather than pagerHelp.
                SunOrSignActivity sunOrSignActivity = (SunOrSignActivity) this.activity;
                ((ActivitySunOrSignBinding) sunOrSignActivity.getBinding()).vp.setCurrentItem(position);
                sunOrSignActivity.pagerAdapter.getCount();
                return;
            // Mode 2 moves the telescope help activity's pagerHelp.
            case 2:
                ((ActivityTelescopeHelpBinding) ((TelescopeHelpActivity) this.activity).getBinding()).pagerHelp.setCurrentItem(position);
                return;
            // Mode 3 is the TW2 help activity. It is cast to TW2HelpActivity, but its binding is
            // read as ActivityDsHelpBinding.
            case 3:
                ((ActivityDsHelpBinding) ((TW2HelpActivity) this.activity).getBinding()).pagerHelp.setCurrentItem(position);
                return;
            // Every other mode, including 4 and negative values, is treated as the MX help
            // activity and cast accordingly.
            default:
                ((ActivityMxHelpBinding) ((MXHelpActivity) this.activity).getBinding()).pagerHelp.setCurrentItem(position);
                return;
        }
    }

    /**
     * Scrolling between pages needs no action; only the settled page in onPageSelected matters.
     */
    @Override // ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Scroll state changes need no action in any mode.
     */
    @Override // ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
