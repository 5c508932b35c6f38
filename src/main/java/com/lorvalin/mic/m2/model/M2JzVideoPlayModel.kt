/*
 * Sends recording-toggle and photo commands to a camera device over HTTP and shows the results in
 * an M2JzVideoActivity. Both public entry points launch a coroutine on viewModelScope, post the
 * activity's loading dialog, then issue a request; its callback dismisses the loading dialog and
 * shows a toast. The record path flips thisa.movieType between "0" and "1" only when the reply
 * status is "0", and switches the recording UI. mSubscribe holds the icon-blink subscription,
 * which showVideoUI and hideVideoUI both dispose before changing state.
 * onCleared disposes it too, once the activity is finished.
 */
package com.lorvalin.mic.m2.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvalin.mic.R
import com.lorvalin.mic.dashcam.M2JzVideoActivity
import com.lorvalin.mic.m2.bean.M2CommonBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.http.BaseRequest
import app.http.RequestCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import log.Logger
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
class M2JzVideoPlayModel : ViewModel() {
    /**
     * Null until showVideoUI first runs; it is replaced on each showVideoUI call, so only the
     * latest blink subscription is kept.
     */
    private var mSubscribe: Disposable? = null


    /**
     * 请求录像
     */
    private fun requestMovieRecord(
        par: String,
        thisa: M2JzVideoActivity,
        ivVideoIcon: ImageView,
        tvVideoTime: TextView,
        llVideoLuzhi: LinearLayoutCompat,
        ivItem1: ImageView,
        tvItem2: ImageView,
        tvItem3: ImageView
    ) {
        // par is inserted into the query string as given. The request does not carry the
        // direction; the callback decides start versus stop from thisa.movieType when the reply
        // arrives.
        val request = object : BaseRequest<M2CommonBean>("http://192.168.1.254:80/?custom=1&cmd=2001&par=${par}") {
            override fun getTypeClass(): Class<M2CommonBean> = M2CommonBean::class.java

            override fun actionBeforeExecute() {
            }
        }
        request.tag("M2VideoBean")
        request.isXml(true)
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(data: M2CommonBean) {
                thisa.loadingDissmiss()
                // Only status "0" counts as success. For example, with movieType "0" and status
                // "0", movieType becomes "1", hideVideoUI runs and the stop toast is shown.
                if (data.function.status == "0") {
                    if (thisa.movieType == "0") {
                        //结束录像
                        thisa.movieType = "1"
                        hideVideoUI(ivVideoIcon, llVideoLuzhi, ivItem1, tvItem2, tvItem3)
                        thisa.showToast(thisa.getString(R.string.lunzhijieshu))
                    } else {
                        //开始录像
                        thisa.movieType = "0"
                        showVideoUI(ivVideoIcon, tvVideoTime, llVideoLuzhi, ivItem1, tvItem2, tvItem3)
                        thisa.showToast(thisa.getString(R.string.kaishiluxiang))
                    }
                } else {
                    // movieType is left unchanged on failure, so the toast names the direction
                    // that was attempted, and the next call tries the same direction again.
                    if(thisa.movieType == "0") {
                        thisa.showToast(thisa.getString(R.string.lunzhijieshibai))
                    }else{
                        thisa.showToast(thisa.getString(R.string.kaishiluyonshibai))
                    }

                }
            }

            // A transport error also leaves movieType and the recording UI as they were.
            override fun onError(message: String) {
                thisa.loadingDissmiss()
                thisa.showToast(thisa.getString(R.string.qingqiushibai))
            }
        })
    }

    /**
     * 请求拍照
     */
    private fun requestTakePic(thisa: M2JzVideoActivity) {
        val request = object : BaseRequest<M2CommonBean>("http://192.168.1.254:80/?custom=1&cmd=2017") {
            override fun getTypeClass(): Class<M2CommonBean> = M2CommonBean::class.java

            override fun actionBeforeExecute() {
            }
        }
        request.tag("M2VideoBean")
        request.isXml(true)
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(data: M2CommonBean) {
                data.toString()
                // Unlike the record callback, both results are posted to the UI thread before the
                // loading dialog and toast are touched.
                thisa.runOnUiThread {
                    thisa.loadingDissmiss()
                    if (data.function.status == "0") {
                        thisa.showToast(thisa.getString(R.string.sendtoclient_success))
                    } else {
                        thisa.showToast(thisa.getString(R.string.sendtoserver_failed))
                    }
                }
            }

            override fun onError(message: String) {
                thisa.runOnUiThread {
                    thisa.loadingDissmiss()
                    thisa.showToast(thisa.getString(R.string.sendtoserver_failed))
                }
            }
        })
    }

    /**
     *  显示视频Icon录像中
     */
    private fun showVideoUI(
        ivVideoIcon: ImageView,
        tvVideoTime: TextView,
        llVideoLuzhi: LinearLayoutCompat,
        ivItem1: ImageView,
        tvItem2: ImageView,
        tvItem3: ImageView
    ) {
        Logger.log("录像", "开始录像---改变UI${mSubscribe?.isDisposed == false}")
        // Disposing first stops a second timer from also toggling ivVideoIcon after repeated
        // calls.
        if (mSubscribe?.isDisposed == false) {
            mSubscribe?.dispose()
        }
        // 每秒切换一次图标可见性，形成闪烁效果
        mSubscribe =
            Observable.interval(
                0,
                1,
                TimeUnit.SECONDS

            ).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Long> { ok ->
                if (ok % 2 == 0L) {
                    // Even counts hide the icon and odd counts show it, so counts 0, 1 and 2 give
                    // hidden, shown, hidden.
                    ivVideoIcon.visibility = View.INVISIBLE
                } else {
                    ivVideoIcon.visibility = View.VISIBLE
                }
            })
        // Marks the recording row and tvItem3 as selected, and hides ivItem1 and tvItem2 while
        // this state lasts.
        llVideoLuzhi.visibility = View.VISIBLE
        llVideoLuzhi.isSelected = true
        tvItem3.isSelected = true
        ivItem1.visibility = View.INVISIBLE
        tvItem2.visibility = View.INVISIBLE
        Logger.log("录像", "开始录像---结束改变UI")
    }

    /**
     *  隐藏视频Icon录像中
     */
    private fun hideVideoUI(
        ivVideoIcon: ImageView,
        llVideoLuzhi: LinearLayoutCompat,
        ivItem1: ImageView,
        tvItem2: ImageView,
        tvItem3: ImageView
    ) {
        // Reverses every change showVideoUI makes to the row, tvItem3, ivItem1 and tvItem2.
        llVideoLuzhi.visibility = View.INVISIBLE
        tvItem3.isSelected = false
        llVideoLuzhi.isSelected = false
        ivItem1.visibility = View.VISIBLE
        tvItem2.visibility = View.VISIBLE
        // Stopping the subscription leaves ivVideoIcon at whatever visibility the last tick set.
        if (mSubscribe?.isDisposed == false) {
            mSubscribe?.dispose()
        }
    }


    /**
     * 录像
     */
    fun mMovieRecord(
        type: String,
        thisa: M2JzVideoActivity,
        ivVideoIcon: ImageView,
        tvVideoTime: TextView,
        llVideoLuzhi: LinearLayoutCompat,
        ivItem1: ImageView,
        tvItem2: ImageView,
        tvItem3: ImageView
    ) {
        // The coroutine only posts the loading dialog and starts the request, so mMovieRecord
        // returns before the reply arrives. type is sent as the par query value.
        viewModelScope.launch(Dispatchers.IO) {
            thisa.runOnUiThread {
                thisa.loadingShow()
            }

            requestMovieRecord(type,thisa, ivVideoIcon, tvVideoTime, llVideoLuzhi, ivItem1, tvItem2, tvItem3)

        }
    }

    /**
     * 拍照
     */
    fun mTakePic(
        thisa: M2JzVideoActivity
    ) {
        // Follows the same order as mMovieRecord: the loading dialog is posted to the UI thread,
        // then the request starts, and the callback later dismisses the dialog.
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<String>()

            thisa.runOnUiThread {
                thisa.loadingShow()
            }

            requestTakePic(thisa)
        }
    }

    /**
     * The blink timer holds the activity's views, so it stops when the activity that owns this
     * model is finished.
     */
    override fun onCleared() {
        mSubscribe?.dispose()
    }

}
