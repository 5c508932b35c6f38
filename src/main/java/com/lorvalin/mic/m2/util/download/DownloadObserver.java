/*
 * Receives download emissions and reposts each state change as a "DOWMLOAD_FILE" event on the
 * "DOWMLOAD" channel. onNext keeps the latest DownloadInfo, which the terminal callbacks reuse for
 * the final status.
 */
package com.lorvalin.mic.m2.util.download;


import com.lorvalin.mic.common.bean.CommonEvent;


import app.event.LiveEventBus;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class DownloadObserver implements Observer<DownloadInfo> {
    public Disposable disposable;
    public DownloadInfo downloadInfo;


    @Override
    public void onComplete() {
        if (null != downloadInfo) {
            downloadInfo.setDownloadStatus("over");
            LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        if (null == downloadInfo) {
            return;
        }
        // If the URL is still in downCalls, the transfer failed on its own, so the call is dropped
        // and "error" is posted. Otherwise pauseDownload already removed it and "pause" is posted.
        if (DownloadManager.getInstance().getDownloadUrl(downloadInfo.getUrl())) {
            DownloadManager.getInstance().pauseDownload(downloadInfo.getUrl());
            downloadInfo.setDownloadStatus("error");
            LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        } else {
            downloadInfo.setDownloadStatus("pause");
            LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        // Kept so that onComplete and onError have an info to post.
        this.downloadInfo = downloadInfo;
        downloadInfo.setDownloadStatus("download");
        LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", this.downloadInfo));
    }
}
