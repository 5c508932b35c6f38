/*
 * Declares the file-list request, so BaseRequest parses its reply into M2VideoBean and does
 * nothing before execution.
 */
package com.lorvalin.mic.m2

import com.lorvalin.mic.m2.bean.M2VideoBean
import app.http.BaseRequest

class RequestVideoRequest(url:String) : BaseRequest<M2VideoBean>(url) {
    override fun getTypeClass(): Class<M2VideoBean> {
        return M2VideoBean::class.java
    }

    override fun actionBeforeExecute() {

    }
}
