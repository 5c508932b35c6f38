/*
 * Declares the request whose reply BaseRequest parses into M2CommonBean, with nothing done before
 * execution.
 */
package com.lorvalin.mic.m2

import com.lorvalin.mic.m2.bean.M2CommonBean
import app.http.BaseRequest

class ReturnMovieRecordRequest(url:String) : BaseRequest<M2CommonBean>(url) {
    override fun getTypeClass(): Class<M2CommonBean> {
        return M2CommonBean::class.java
    }

    override fun actionBeforeExecute() {

    }
}
