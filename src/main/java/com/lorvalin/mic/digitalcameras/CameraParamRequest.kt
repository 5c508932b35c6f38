/*
 * Typed request whose response is parsed into an M2CommonBean; its pre-execute hook is empty, so
 * nothing runs first.
 */
package com.lorvalin.mic.digitalcameras

import app.http.BaseRequest
import com.lorvalin.mic.m2.bean.M2CommonBean

class CameraParamRequest(url: String?) :
    BaseRequest<M2CommonBean>(url) {

    override fun getTypeClass(): Class<M2CommonBean> {
        return M2CommonBean::class.java
    }

    override fun actionBeforeExecute() {
    }
}
