/*
 * Typed request whose response is parsed into an M2VideoBean; nothing extra runs before it
 * executes.
 */
package com.lorvalin.mic.digitalcameras

import app.http.BaseRequest
import com.lorvalin.mic.m2.bean.M2VideoBean

class VideoListRequest(url: String?) :
    BaseRequest<M2VideoBean>(url) {

    override fun getTypeClass(): Class<M2VideoBean> {
        return M2VideoBean::class.java
    }

    override fun actionBeforeExecute() {
    }
}
