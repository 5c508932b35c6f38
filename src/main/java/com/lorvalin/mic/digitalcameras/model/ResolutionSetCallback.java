/*
 * Handles the reply to setResolution: a success is only logged with the parsed M2CommonBean and
 * errors are ignored, so callers learn nothing of the outcome.
 */
package com.lorvalin.mic.digitalcameras.model;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;

import app.http.RequestCallback;

public final class ResolutionSetCallback extends RequestCallback {

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        LogUtils.dTag("TAG", "分辨率的列表设置的分辨率" + data);
    }

    @Override
    public void onError(String msg) {
    }
}
