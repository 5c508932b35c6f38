/*
 * Relays the progress of a download stream as events on the LiveEventBus "DOWMLOAD" channel, each
 * posted as a "DOWMLOAD_FILE" CommonEvent carrying the latest DownloadInfo with a status string.
 * onNext remembers the item and marks it "download". onComplete re-posts it as "over". onError
 * marks it "error" or "pause" depending on DownloadLimitManager.
 */
package com.lorvalin.mic.m2.util.download.limit;


import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.util.download.DownloadInfo;


import app.event.LiveEventBus;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class DownloadLimitObserver implements Observer<DownloadInfo> {
  public DownloadInfo downloadInfo;
  public Disposable d;

  @Override
  public void onSubscribe(Disposable d) {
    this.d = d;
  }

  @Override
  public void onNext(DownloadInfo downloadInfo) {
    this.downloadInfo = downloadInfo;
    downloadInfo.setDownloadStatus("download");
    LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE",downloadInfo));
  }

  @Override
  public void onComplete() {
    // A stream that completes without any onNext leaves downloadInfo null, so nothing is posted.
    if(downloadInfo!=null){
      downloadInfo.setDownloadStatus("over");
     LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE",downloadInfo));
    }
  }
  @Override
  public void onError(Throwable e) {
    e.getMessage();
    e.toString();
    // A stream that errors before any onNext leaves downloadInfo null, so nothing is posted.
    if(downloadInfo==null){
      return;
    }
    // If getDownloadUrl returns true for this URL, the manager is told to pause it and the status
    // is "error"; otherwise the status is only set to "pause".
    if(DownloadLimitManager.getInstance().getDownloadUrl(downloadInfo.getUrl())){
      DownloadLimitManager.getInstance().pauseDownload(downloadInfo.getUrl());
      downloadInfo.setDownloadStatus("error");
     LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE",downloadInfo));
    }else{
      downloadInfo.setDownloadStatus("pause");
      LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE",downloadInfo));
    }
  }
}
