/*
 * Backs TW2PictureAcitivity's download and delete buttons. A download joins the DownloadLimitManager
 * queue into the TW2 picture folder and reports on the "DOWMLOAD" channel the screen observes. A
 * delete sends the camera's 4003 command; once the camera confirms, the photo leaves the album's
 * list and "ds_activity_finish" on "DOWMLOAD" closes the viewer.
 */
package com.lorvalin.mic.tw2.model;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

import app.event.LiveEventBus;
import app.http.RequestCallback;
import app.tw2.callbacks.CommonBeanRequest;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

public final class TW2PictureModel extends ViewModel {

    public final void downloadSingerNew(Context context, String name) {
        DownloadLimitManager.getInstance().download("http://192.168.1.254:80/Novatek/Photo/" + name, Constant.FILE_PATH_Pic_TW2);
    }

    public final void deleteCommond(String name) {
        CommonBeanRequest request = new CommonBeanRequest("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C" + name);
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new RequestCallback<M2CommonBean>() {
            @Override
            public void onSuccess(M2CommonBean response) {
                Iterator<M2VideoBean.LIST.ALLFile> files = M2FileManager.Companion.getInstance().getPicFileData().iterator();
                while (files.hasNext()) {
                    if (name.equals(files.next().getFile().getNAME())) {
                        files.remove();
                    }
                }
                LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("ds_activity_finish"));
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
