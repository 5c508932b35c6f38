/*
 * Keeps two lists of file entries, pictures and videos, filtered from a file listing and shared
 * through one lazily created instance from Companion.getInstance. setData stores the listing in a
 * static field, and parseJSon starts one thread that fills each list in turn, posts its size on the
 * "m2_device" event channel and sorts it. setPicData and setVideoData instead filter a plain list
 * on one thread each, without sorting or posting. Each filter clears its list first, and the
 * filters and list getters are synchronized on the instance, so they run one at a time. Failures
 * reach the CompletionCallback on the main thread through mHandler, while successes are reported
 * from the worker thread.
 */
package com.lorvalin.mic.m2.util;

import kotlin.collections.CollectionsKt;

import android.os.Handler;
import android.os.Looper;

import app.media2.CompletionCallback;

import app.event.LiveEventBus;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * M2文件管理对象
 *
 * 图片和视频数据都交给这个类做处理
 *
 */
public final class M2FileManager {

    /**
     * 单例
     */
    private static M2FileManager instance = null;

    /**
     * M2文件解析好的M2VideoBean数据
     */
    private static M2VideoBean mM2VideoBean = null;

    /**
     * TAG
     */
    private static final String tag = "M2FileManager";

    /**
     * 伴生对象
     */
    public static final Companion Companion = new Companion();

    /**
     * 记录M2设备的图片的列表
     */
    private final List<M2VideoBean.LIST.ALLFile> mPicList = new ArrayList<>();

    /**
     * 记录M2设备的视频列表
     */
    private final List<M2VideoBean.LIST.ALLFile> mVideList = new ArrayList<>();

    /**
     * 主线程handler
     */
    private final Handler mHandler  = new Handler(Looper.getMainLooper());

    /**
     * Private, so instances come only through Companion.getInstance.
     */
    private M2FileManager() {
    }

    /**
     * 回调结果
     */
    private void dispatchParseJSonState(final CompletionCallback<Boolean> listener, final boolean isSuccess) {

        // With a null listener nothing is posted, so on failure the lists are left as they were
        // instead of being cleared.
        if((listener != null)){

            //如果fail了,清空列表
            if(!isSuccess){
                synchronized (M2FileManager.this) {
                    mPicList.clear();
                    mVideList.clear();
                }
            }

            // The callback runs on the main looper after whatever is already queued there, and
            // release removes it if it has not run yet.
            mHandler.post(() -> {

                //返回状态
                listener.onCompleted(isSuccess);
            });
        }
    }

    /** FileManagerTask kind 0: builds the video list from the stored listing. */
    static void runParseVideoInfos(M2FileManager manager, CompletionCallback<Boolean> listener) {
        manager.setVideoFileInfos(mM2VideoBean, listener);
    }

    /** FileManagerTask's other kinds: build the picture list from the stored listing. */
    static void runParsePicInfos(M2FileManager manager, CompletionCallback<Boolean> listener) {
        manager.setPicFileInfos(mM2VideoBean, listener);
    }

    /**
     * 解析文件
     */
    private synchronized void parseJSon(CompletionCallback<Boolean> listener) {
        //检查空指针
        try {
            // A missing level anywhere in the listing counts as failure, and the exception is
            // thrown only so the catch below reports false.
            if ((mM2VideoBean == null) || (mM2VideoBean.getList() == null) || (mM2VideoBean.getList().getALLFile() == null)) {
                throw new NullPointerException("JSon data is null");
            }
        }catch (Exception e){
            dispatchParseJSonState(listener,false);
            e.printStackTrace();
        }

        //进行数据解析
        if ((mM2VideoBean != null) && (mM2VideoBean.getList() != null) && (mM2VideoBean.getList().getALLFile() != null)) {
            M2VideoBean mM2VideoBean = M2FileManager.mM2VideoBean;
            //视频文件解析
            Thread ddd = new Thread(() -> {
                // Fills the video list and then the picture list on this one thread, and the
                // listener gets onCompleted(true) once, after both lists are sorted, also for an
                // empty ALLFile list.
                setVideoFileInfos(mM2VideoBean,null);
                //图片文件解析
                setPicFileInfos(mM2VideoBean,listener);
            });
            ddd.start();
        }
    }


    /**
     * 解析图片文件
     */
    private synchronized void setPicFileInfos(M2VideoBean bean, CompletionCallback<Boolean> listener) {
        //清除数据列表
        this.mPicList.clear();
        for (M2VideoBean.LIST.ALLFile file : bean.getList().getALLFile()) {
            // An entry is kept only if ATTR is exactly "32" and NAME passes StringUtils.endsWith
            // with ".JPG"; a null getFile() or getATTR() throws on this worker thread.
            if (file.getFile().getATTR().equals("32")
                    && StringsKt.endsWith(file.getFile().getNAME(), ".JPG", false)) {
                //JPG图片添加到列表中
                this.mPicList.add(file);
            }
            //遍历到最后一个文件时回调
            if (file.equals(bean.getList().getALLFile().get(bean.getList().getALLFile().size() - 1))){
                // Each entry is compared by equals with the last one, so with three entries the
                // log line is written on the third; the callback waits until the list is sorted.
                //获取图片文件成功
                LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa");
            }
        }
        //给外部发送数值
        LiveEventBus.get("m2_device")
                .postValue(new CommonEvent("M2_DEVICEPIC_SIZE", String.valueOf(mPicList.size())));

        // Local alias of the same list object, so the sort below reorders the field in place.
        List<M2VideoBean.LIST.ALLFile> mPicList = this.mPicList;
        //对图片列表进行降序
        if (mPicList.size() > 1) {
            CollectionsKt.sortWith(mPicList, new Comparator<M2VideoBean.LIST.ALLFile>() {
                public final int compare(M2VideoBean.LIST.ALLFile first, M2VideoBean.LIST.ALLFile second) {
                    // Passing second before first reverses the result of compareValues, so the list ends
                    // in the opposite of compareValues's ordering of TIME values.
                    return kotlin.comparisons.ComparisonsKt.compareValues(second.getFile().getTIME(), first.getFile().getTIME());
                }
            });
        }

        if (listener != null) {
            listener.onCompleted(true);
        }

    }

    /**
     * 解析视频文件
     */
    private synchronized void setVideoFileInfos(M2VideoBean bean, CompletionCallback<Boolean> listener) {
        //清除数据列表
        this.mVideList.clear();
        for (M2VideoBean.LIST.ALLFile file : bean.getList().getALLFile()) {
            // Same rule as for pictures, with ".MP4" as the suffix.
            if (file.getFile().getATTR().equals("32")
                    && StringsKt.endsWith(file.getFile().getNAME(), ".MP4", false)) {
                //视频列表中添加MP4格式的视频
                this.mVideList.add(file);
            }
            //遍历到最后一个文件时回调
            if (file.equals(bean.getList().getALLFile().get(bean.getList().getALLFile().size() - 1))){
                // Success is reported after the list is sorted, below.
                //获取视频文件成功
                LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa");
            }
        }
        //给外部发送数值
        LiveEventBus.get("m2_device")
                .postValue(new CommonEvent("M2_DEVICE_VIDEO_SIZE", String.valueOf(mVideList.size())));

        List<M2VideoBean.LIST.ALLFile> mVideList = this.mVideList;
        if (mVideList.size() > 1) {
            //对视频队列进行降序
            CollectionsKt.sortWith(mVideList, new Comparator<M2VideoBean.LIST.ALLFile>() {
                public final int compare(M2VideoBean.LIST.ALLFile first, M2VideoBean.LIST.ALLFile second) {
                    return kotlin.comparisons.ComparisonsKt.compareValues(second.getFile().getTIME(), first.getFile().getTIME());
                }
            });
        }

        // Reports success to the listener directly on this worker thread, not through
        // mHandler.
        if (listener != null) {
            listener.onCompleted(true);
        }
    }

    /**
     * 解析图片文件
     */
    private synchronized void setPicFileInfosMx(List<M2VideoBean.LIST.ALLFile> mM2VideoBean, CompletionCallback<Boolean> listener) {
        //清除数据列表
        this.mPicList.clear();

        // Unlike setPicFileInfos, there is no ATTR check, no size event and no sort; a NAME ending
        // in upper- or lower-case JPG or PNG is kept.
        for (M2VideoBean.LIST.ALLFile m2VideoBean : mM2VideoBean) {

            if (StringsKt.endsWith(m2VideoBean.getFile().getNAME(), ".JPG", false)|| StringsKt.endsWith(m2VideoBean.getFile().getNAME(), ".jpg", false)){
                //文件中图片以JPG结尾，则添加到列表中
                this.mPicList.add(m2VideoBean);
            }else if (StringsKt.endsWith(m2VideoBean.getFile().getNAME(), ".PNG", false)|| StringsKt.endsWith(m2VideoBean.getFile().getNAME(), ".png", false)){
                //文件中图片以PNG结尾，则添加到列表中
                this.mPicList.add(m2VideoBean);
            }


            //遍历到最后一个文件时回调
            if (m2VideoBean.equals(mM2VideoBean.get(mM2VideoBean.size() - 1))){
                // An empty input list never reaches this line, so the listener is not called for
                // it.
                listener.onCompleted(true);
                //获取图片文件成功
                LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa");
            }
        }

    }

    /**
     * 解析视频文件
     */
    private synchronized void setVideoFileInfosMx(List<M2VideoBean.LIST.ALLFile> mVideo, CompletionCallback<Boolean> listener) {
        //清除数据列表
        this.mVideList.clear();
        for (M2VideoBean.LIST.ALLFile m2VideoBean : mVideo) {

            // MP4 in either case is kept, with no ATTR check, sort or size event.
            if (StringsKt.endsWith(m2VideoBean.getFile().getNAME(), ".MP4", false)|| StringsKt.endsWith(m2VideoBean.getFile().getNAME(), ".mp4", false)){
                //文件中视频以MP4结尾，则添加到列表中
                this.mVideList.add(m2VideoBean);
            }
            //遍历到最后一个文件时回调
            if (m2VideoBean.equals(mVideo.get(mVideo.size() - 1))){
                listener.onCompleted(true);
                //获取视频文件成功
                LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa");
            }
        }
    }

    /**
     * 清除数据
     */
    public final synchronized void clearData() {
        // Clears the static listing, so a later parseJSon without a new setData reports failure.
        mM2VideoBean = null;
        List<M2VideoBean.LIST.ALLFile> mPicList = this.mPicList;
        if (mPicList != null) {
            // The size check only skips clearing a list that is already empty.
            if (mPicList.size() > 0) {
                this.mPicList.clear();
            }

        }
        List<M2VideoBean.LIST.ALLFile> mVideList = this.mVideList;
        if (mVideList != null) {
            if (mVideList.size() > 0) {
                this.mVideList.clear();
            }

        }
    }

    /**
     * 获取图片文件列表
     */
    public final synchronized List<M2VideoBean.LIST.ALLFile> getPicFileData() {
        // The size() result is discarded, and the live list is returned, so a later filter run
        // changes what the caller holds.
        this.mPicList.size();
        return this.mPicList;
    }

    /**
     * Not synchronized, so the count can be read while a filter thread is part-way through its
     * list.
     */
    public final int getPicFileSize() {
        return this.mPicList.size();
    }

    /**
     * 获取视频文件列表
     */

    public final synchronized List<M2VideoBean.LIST.ALLFile> getVideoFileData() {
        this.mVideList.size();
        return this.mVideList;
    }

    public final int getVideoFileSize() {
        return this.mVideList.size();
    }


    /**
     * 释放
     */
    public final void release() {
        // The next getInstance builds a new manager, and this object's lists are emptied by
        // clearData below.
        instance = null;
        if(mHandler != null) {
            // Drops failure callbacks still queued by dispatchParseJSonState; threads already
            // started keep running and still call their listener.
            mHandler.removeCallbacksAndMessages(null);
        }
        clearData();
    }

    /**
     * 设置数据 设置JSon数据
     */
    public final void setData(M2VideoBean m2VideoBean, CompletionCallback<Boolean> listener) {
        // Stores the listing before parsing, because the worker threads read it from the static
        // field; a null listing is reported as failure and leaves the stored one in place.
        if (m2VideoBean != null) {
            mM2VideoBean = m2VideoBean;
            parseJSon(listener);
        }else {
            dispatchParseJSonState(listener,false);
        }
    }

    /**
     * 设置数据图片
     */
    public final void setPicData(List<M2VideoBean.LIST.ALLFile> m2VideoBean, CompletionCallback<Boolean> listener) {
        // Returns at once, and the filtering and the callback happen on mCm.
        Thread mCm = new Thread(() -> {
            setPicFileInfosMx(m2VideoBean,listener);
        });

        mCm.start();
    }

    /**
     * 设置数据视频
     */
    public final void setVideoData(List<M2VideoBean.LIST.ALLFile> m2VideoBean, CompletionCallback<Boolean> listener) {
        Thread mCm = new Thread(() -> {
            setVideoFileInfosMx(m2VideoBean,listener);
        });

        mCm.start();
    }

    /**
     * 获取M2文件解析的实例 (the Kotlin callers' M2FileManager.getInstance())
     */
    public static M2FileManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * 伴生对象
     */
    public static final class Companion {

        /**
         * 获取M2文件解析的实例
         */
        public final M2FileManager getInstance() {
            // Created on first call, and after release sets instance to null the next call creates
            // a fresh manager with empty lists.
            if (M2FileManager.instance == null) {
                M2FileManager.instance = new M2FileManager();
            }

            return M2FileManager.instance;
        }

        private Companion() {
        }
    }
}
