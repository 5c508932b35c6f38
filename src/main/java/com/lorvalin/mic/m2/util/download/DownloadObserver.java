/*
 * Receives download emissions and reposts each state change as a "DOWMLOAD_FILE" event on the
 * "DOWMLOAD" channel. onNext keeps the latest DownloadInfo, which the terminal callbacks reuse for
 * the final status.
 */
package com.lorvalin.mic.m2.util.download;

import b9.j_2;

import com.lorvalin.mic.common.bean.CommonEvent;

import d9.b_2;

import app.event.a_2;

public class DownloadObserver implements j_2<DownloadInfo> {
    public b_2 disposable;
    public DownloadInfo downloadInfo;


    @Override
    public void onComplete() {
        if (null != downloadInfo) {
            downloadInfo.setDownloadStatus("over");
            a_2.d_2.a.a("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        // If the URL is still in downCalls, the transfer failed on its own, so the call is dropped
        // and "error" is posted. Otherwise pauseDownload already removed it and "pause" is posted.
        if (DownloadManager.getInstance().getDownloadUrl(downloadInfo.getUrl())) {
            DownloadManager.getInstance().pauseDownload(downloadInfo.getUrl());
            downloadInfo.setDownloadStatus("error");
            a_2.d_2.a.a("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        } else {
            downloadInfo.setDownloadStatus("pause");
            a_2.d_2.a.a("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        }
    }

    @Override
    public void onSubscribe(b_2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        // Kept so that onComplete and onError have an info to post.
        this.downloadInfo = downloadInfo;
        downloadInfo.setDownloadStatus("download");
        a_2.d_2.a.a("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", this.downloadInfo));
    }
}
