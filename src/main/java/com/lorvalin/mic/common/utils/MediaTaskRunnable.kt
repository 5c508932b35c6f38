/*
 * Runs one of several unrelated jobs behind a single Runnable. The constructor stores three
 * untyped slots (owner, data, context) and a kind, and run() casts the slots to the types that
 * kind expects before acting. Kinds 0 to 13 copy media files or turn camera command replies
 * (M2CommonBean, M2TakePicBean, or the XML reply for kinds 4 and 10) into UI changes
 * and callback codes. Others hand downloads to activity or model helpers. Callers must pair the
 * kind with matching slot types, because a wrong pairing fails with ClassCastException inside
 * run().
 */
package com.lorvalin.mic.common.utils

import com.lorvalin.mic.R
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.ds.model.SelsaRexModel
import app.media2.FileEntry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.lorvalin.mic.m2.M2VideoActivity
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2TakePicBean
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.bumptech.glide.c
import app.callback.ResultCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import android.view.View
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity
import com.lorvalin.mic.m2.model.M2VideoModel
import kotlin.jvm.internal.Ref
import app.camera.callback2.CameraModeSwitchResult
import app.camera.callback2.ClockTextConsumer
import app.ds.listener.EvChangeCallback
import app.event.LiveEventBus
import app.helper.CommonUtils
import app.camera.ToggleCameraListener
import app.ds.listener.CountdownCallback
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

// Runs one of several small tasks, selected by kind.
class MediaTaskRunnable(val owner: Any?, val data: Any?, val kind: Int, val context: Any?) : Runnable {

    /**
     * Dispatches on kind; each branch casts owner, data and context to its own types, and any
     * value outside 0 to 13 does nothing.
     */
    override fun run() {
        when(this.kind) {
            0 -> {
                // Copies each entity's file from the directory chosen by its type to the entity's path
                val next = (this.owner as List<MediaEntity>)
                // Entities of type 1 are read from the directory in data; every other type reads
                // from the directory in context.
                val data1 = this.data as String
                val context1 = this.context as String
                for (entity in next) {
                    // Both streams start as null for each entity, so the finally block closes only
                    // what this iteration opened.
                    var fileInputStream: FileInputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    try {

                        var where = when (entity.type) {
                            1 -> {
                                data1
                            }
                            else -> {
                                context1
                            }
                        }


                        // entity.path is the destination; the source is the file named
                        // entity.fileName inside the chosen directory.
                        var file = File(entity.path)
                        if (file.exists()) {

                            continue
                        }

                        var file2: File = File(where, entity.fileName)
                        if (!file2.exists()) {

                            continue
                        }
                        // Copies in 1024-byte chunks until read returns -1, then flushes the
                        // destination.
                        fileInputStream = FileInputStream(file2)
                        fileOutputStream = FileOutputStream(file)
                        val bArr = ByteArray(1024)
                        while (true) {
                            val read = fileInputStream.read(bArr)
                            if (-1 != read) {
                                fileOutputStream.write(bArr, 0, read)
                            } else {
                                fileOutputStream.flush()

                                break
                            }
                        }
                    } catch (th: Exception) {
                        th.printStackTrace()
                        if (fileOutputStream != null) File(entity.path).delete()
                    } finally {
                        try {
                            fileInputStream?.close()
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                        }
                        try {
                            fileOutputStream?.close()
                        } catch (e3: IOException) {
                            e3.printStackTrace()
                        }
                    }
                }

            }
            2 -> {
                val p1 = (this.owner as DigitalCamerasPlayingActivity)
                val m2CommonBean = this.data as M2CommonBean
                val resultCallback = this.context as ResultCallback<Any?>
                // The loading indicator is dismissed before the reply is judged, so it closes on
                // success and failure alike.
                p1.loadingDissmiss()

                // The callback gets true only for a reply with a function whose status is "0". A
                // missing function or any other status, such as "1", gives false.
                if (m2CommonBean.function == null) {
                    resultCallback.onResult(false)
                } else if (m2CommonBean.function.status.equals("0")) {
                    resultCallback.onResult(true)
                } else {
                    resultCallback.onResult(false)
                }
            }
            3 -> {
                val p2 = this.owner as DigitalCamerasPlayingActivity
                val m2TakePicBean = this.data as M2TakePicBean

                val resultCallback = this.context as ResultCallback<Any?>

                p2.loadingDissmiss()
                // Status "0" returns the picture name through the callback. Any other status calls
                // c.o with the take-picture failure text and returns the "nofile" marker.
                if (m2TakePicBean.function != null && m2TakePicBean.function.status.equals("0")) {
                    resultCallback.onResult(m2TakePicBean.function.file.NAME)
                } else {
                    c.o(
                        p2,
                        p2.getString(R.string.takepic_m2_fail)
                    )
                    resultCallback.onResult("nofile")

                }

            }
            4 -> {
                val p3 = this.owner as SelsaRexActivity
                val brandIntentAd1 = this.data as String
               val result = this.context as Ref.IntRef

                var viewModel = p3.getViewModel()
                var ivBack = (p3.binding as ActivitySelsaRexBinding).ivBack
                var ivModePic = (p3.binding as ActivitySelsaRexBinding).ivModePic

                var ivAlbum =  (p3.binding as ActivitySelsaRexBinding).ivAlbum
                var ivTakePic = (p3.binding as ActivitySelsaRexBinding).ivTakePic

                var tvTime = (p3.binding as ActivitySelsaRexBinding).tvTime
                // Every result code from the branches below goes through this
                // PlayingResultCallback2, built from the activity and the IntRef result.
                var ForegroundCallback = EvChangeCallback(p3,result)

                // data carries the XML reply. It is turned into JSON by a9.XmlToJson and passed
                // with M2TakePicBean's class to c.l, whose result is used as the reply.
                var resultPic  = c.l( M2TakePicBean::class.java, a9.XmlToJson.Builder(brandIntentAd1).build().toString()) as M2TakePicBean
                // isLoading is set before matching, and only command "3020" replies are handled.
                // Replies with status 11 to 15, or an unmatched command or status, leave it true.
                p3.isLoading = true
                // status ends up in p3.type: "0" while recording, "1" after stop. isStatus holds a
                // file name or mode flag and starts as "nofile".
                var status = "0"
                var isStatus = "nofile"
                if (CommonUtils.isFunctionCmd(resultPic,"3020") && CommonUtils.isFunctionStatus(resultPic,"1")) {      //开始录像
                    p3.isLoading = false
                    status = "0"
                    p3.type = status
                    // Any running clock subscription is disposed first, so only one ticker updates
                    // tvTime at a time.
                    val subcription = viewModel.disposable;
                    if (subcription != null && !subcription.isDisposed()) {
                        viewModel.disposable!!.dispose();
                    }
                    // A one-second Observable.interval ticker, with seconds as the unit and observed on
                    // the main thread, drives ClockTextConsumer on tvTime. The
                    // subscription is kept in viewModel.disposable so the next start can dispose
                    // it.
                    val ticker = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                    val task = ticker.subscribe(ClockTextConsumer(tvTime,  0))
                    viewModel.disposable = task
                    tvTime.setSelected(true);
                    // Back, mode and album controls are hidden while recording; the stop reply
                    // restores them through resetPlayingViews.
                    ivBack.setVisibility(View.INVISIBLE);
                    ivModePic.setVisibility(View.INVISIBLE);
                    ivAlbum.setVisibility(View.INVISIBLE);

                    println("开始录像---结束改变UI");
                    ivTakePic.setImageDrawable(p3.getDrawable(R.drawable.ic_ds_record_stop));
                    c.o(p3,
                        p3.getString(R.string.start_record)
                    )

                    // Code "1" tells the callback that recording started.
                    ForegroundCallback.onResult("1")
                }else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"2")) {  //停止录像
                    // Stop reply: the UI is restored, then the result is "2" with a thumbnail when
                    // the reply names a file, or "err" when it doesn't.
                    p3.isLoading = false
                    status = "1"
                    p3.type = status

                    viewModel.resetPlayingViews(ivBack,ivModePic,ivAlbum,tvTime);

                    ivTakePic.setImageDrawable(p3.getDrawable(R.drawable.ic_ds_record_start));

                    c.o(p3,
                        p3.getString(R.string.record_suc)
                    )

                    // A stop reply without file info is treated as a USB error, and c.n is called
                    // with that text instead of c.o.
                    if (resultPic.function.file == null) {
                        viewModel.resetPlayingViews(ivBack,ivModePic,ivAlbum,tvTime);
                            c.n(p3,
                                p3.getString(R.string.galvolix_err_usb)
                                )
                        ForegroundCallback.onResult("err")
                    }else{
                        isStatus = resultPic.function.file.NAME
                        viewModel.loadThumbnail(
                            p3,  isStatus,  ivAlbum)
                        ForegroundCallback.onResult("2")
                    }


                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"11")) {
                    // Statuses 11 and 13 only announce that a linked capture began. 13 also shows
                    // the loading indicator, which 14 dismisses.
                    c.o(p3,
                        p3.getString(R.string.galvolix_linktake_srart)
                    );
                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"12")) {
                    c.o(p3,
                        p3.getString(R.string.galvolix_linktake_end)
                    );
                    // Statuses 12 and 14 end a linked capture. Like the stop reply, they return
                    // "err" without a file, or load the named file's thumbnail into ivAlbum and
                    // return their own code.
                    if (resultPic.function.file == null) {
                        c.n(p3,
                            p3.getString(R.string.galvolix_err_usb)
                        )
                        ForegroundCallback.onResult("err")
                    }else{
                        isStatus = resultPic.function.file.NAME
                        viewModel.loadThumbnail(
                            p3,  isStatus,  ivAlbum)
                        ForegroundCallback.onResult("12")
                    }



                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"13")) {
                    p3.loadingShow()
                    c.o(p3,
                        p3.getString(R.string.galvolix_linktake_srart2)
                    )
                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"14")) {
                    p3.loadingDissmiss()
                    c.o(p3,
                        p3.getString(R.string.galvolix_linktake_end2)
                    )

                    if (resultPic.function.file == null) {
                        c.n(p3,
                            p3.getString(R.string.galvolix_err_usb)
                            )
                        ForegroundCallback.onResult("err")
                    }else{
                        isStatus = resultPic.function.file.NAME
                        viewModel.loadThumbnail(
                            p3,  isStatus,  ivAlbum)
                        ForegroundCallback.onResult("14")
                    }


                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"15")) {
                    // Status 15 only dismisses loading and forwards "15".
                    p3.loadingDissmiss()
                    ForegroundCallback.onResult("15")

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"16")) {
                    p3.isLoading = false
                    // The code is forwarded before the mode handling below, so the callback sees
                    // "16" whichever path follows.
                    ForegroundCallback.onResult("16")

                    // When ivModePic isn't selected, the flag stays "0" and the remote delete runs
                    // with a CameraModeSwitchResult for mode 0. Otherwise the mode button is
                    // clicked instead.
                    if (ivModePic.isSelected() == false){
                        isStatus = "0"
                        if (ivModePic.isSelected()){
                            isStatus = "1"
                        }
                        viewModel.switchMode(p3,isStatus,CameraModeSwitchResult(p3,0) as ResultCallback<Boolean>);

                    }else{
                        // In the background, the album and download channels first receive a
                        // ds_activity_finish event through the event bus, then the mode button is
                        // clicked.
                        if (p3.isForeground){
                            ivModePic.performClick()
                        }else{
                            val bus = LiveEventBus.Holder.INSTANCE
                            bus.with("ds_dsalbumactivit_select").setValue(CommonEvent("ds_activity_finish"))
                            bus.with("DOWMLOAD").setValue(CommonEvent("ds_activity_finish"))
                            ivModePic.performClick()

                        }

                    }
                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"17")) {
                    p3.isLoading = false
                    ForegroundCallback.onResult("17")

                    // Status 17 mirrors 16 with the test inverted: a selected ivModePic leads to
                    // deleteRemoteFile with mode 1 and flag "1".
                    if (ivModePic.isSelected()){
                        isStatus = "0"
                        if (ivModePic.isSelected()){
                            isStatus = "1"
                        }
                        viewModel.switchMode(p3,isStatus,CameraModeSwitchResult(p3,1) as ResultCallback<Boolean>);
                    }else{
                        if (p3.isForeground){
                            ivModePic.performClick()
                        }else{
                            val bus = LiveEventBus.Holder.INSTANCE
                            bus.with("ds_dsalbumactivit_select").setValue(CommonEvent("ds_activity_finish"))
                            bus.with("DOWMLOAD").setValue(CommonEvent("ds_activity_finish"))
                            ivModePic.performClick()

                        }
                    }

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"18")) {
                    p3.isLoading = false

                    // Status 18 opens the album by clicking its button instead of reporting a
                    // code.
                    ivAlbum.performClick()

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"19")) {
                    p3.isLoading = false

                    // Statuses 19, 20 and 21 just clear isLoading and forward their own code.
                    ForegroundCallback.onResult("19")

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"20")) {
                    p3.isLoading = false

                    ForegroundCallback.onResult("20")

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"21")) {
                    p3.isLoading = false

                    ForegroundCallback.onResult("21")

                }


            }
            5 -> {
                // Same handling as kind 2, for a SelsaRexActivity, reporting through an
                // ActionResultCallback.
                val p3 = this.owner as SelsaRexActivity
                val m2CommonBean = this.data as M2CommonBean
                val resultCallback = this.context as ResultCallback<Any?>
                p3.loadingDissmiss()
                if (m2CommonBean.function == null) {
                    resultCallback.onResult(false)
                } else if (m2CommonBean.function.status.equals("0")) {
                    resultCallback.onResult(true)
                } else {
                    resultCallback.onResult(false)
                }
            }
            6 -> {
                val p4 = this.owner as SelsaRexActivity

                val m2TakePicBean = this.data as M2TakePicBean
                val resultCallback = this.context as ResultCallback<Any?>


                p4.loadingDissmiss()
                // On status "0" the file name is returned only when function, file and NAME are
                // all non-null; if any is missing, resultCallback isn't called. Other statuses get
                // the failure text and "nofile".
                if (m2TakePicBean.function != null && m2TakePicBean.function.status.equals("0")) {
                    if (m2TakePicBean.function != null
                        && m2TakePicBean.function.file != null
                        && m2TakePicBean.function.file.NAME != null
                    ) {
                        var filename = m2TakePicBean.function.file.NAME
                        resultCallback.onResult(filename)
                    }
                } else {
                    c.o(
                        p4,
                        p4.getString(R.string.takepic_m2_fail)
                    )
                    resultCallback.onResult("nofile")

                }

            }
            7 -> {
                val liveEventBus = this.owner as M2GPCamPicActivity

                var path = data as String
                var savePath = context as String

                // Copying is left entirely to the activity's copyDownloadedFile, given the source
                // path and save path.
                M2GPCamPicActivity.copyDownloadedFile(liveEventBus,path,savePath)

            }
            8 -> {
                val liveEventBus = this.owner as M2GPCamVideoActivity
                var path = data as String
                var savePath = context as String

                // Same delegation as kind 7, for the video activity.
                M2GPCamVideoActivity.copyDownloadedFile(liveEventBus,path,savePath)

            }
            9 -> {
                val liveEventBus = this.owner as M2VideoActivity
                var path = data as String
                var savePath = context as FileEntry

                // Download is delegated to M2VideoModel.runTryToDownload; here the third slot is a
                // MediaFileInfo, not a path.
                M2VideoModel.runTryToDownload(liveEventBus,path,savePath)



            }
            10 -> {

                // Same reply handling as kind 4, for a TW2PlayingActivity. Results go to a
                // PlayingTickResultListener, the clock consumer gets 1 instead of 0, views are
                // reset with resetPlayerViews, and thumbnails and deletes use TW2PlayingModel.
                val p10 = this.owner as TW2PlayingActivity
                val brandIntentAd1 = this.data as String

                val result = this.context as Ref.IntRef

                var viewModel = p10.getViewModel()
                var ivBack = (p10.binding as ActivitySelsaRexBinding).ivBack
                var ivModePic = (p10.binding as ActivitySelsaRexBinding).ivModePic

                var ivAlbum =  (p10.binding as ActivitySelsaRexBinding).ivAlbum
                var ivTakePic = (p10.binding as ActivitySelsaRexBinding).ivTakePic

                var tvTime = (p10.binding as ActivitySelsaRexBinding).tvTime
                var ForegroundCallback = CountdownCallback(p10,result)

                var resultPic  = c.l( M2TakePicBean::class.java, a9.XmlToJson.Builder(brandIntentAd1).build().toString()) as M2TakePicBean
                p10.isLoading = true
                var status = "0"
                var isStatus = "nofile"
                if (CommonUtils.isFunctionCmd(resultPic,"3020") && CommonUtils.isFunctionStatus(resultPic,"1")) {      //开始录像
                    p10.isLoading = false
                    status = "0"
                    p10.type = status
                    var subcription = viewModel.disposable;
                    if (subcription != null && !subcription.isDisposed()) {
                        viewModel.disposable!!.dispose();
                    }
                    val ticker = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                    val task = ticker.subscribe(ClockTextConsumer(tvTime,  1))
                    viewModel.disposable = task
                    tvTime.setSelected(true);
                    ivBack.setVisibility(View.INVISIBLE);
                    ivModePic.setVisibility(View.INVISIBLE);
                    ivAlbum.setVisibility(View.INVISIBLE);

                    println("开始录像---结束改变UI");
                    ivTakePic.setImageDrawable(p10.getDrawable(R.drawable.ic_ds_record_stop));
                    c.o(p10,
                        p10.getString(R.string.start_record)
                    )

                    ForegroundCallback.onResult("1")
                }else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"2")) {  //停止录像
                    p10.isLoading = false
                    status = "1"
                    // p10.type takes the same values kind 4 writes: "0" while recording, "1" after
                    // stop.
                    p10.type = status

                    viewModel.resetPlayerViews(ivBack,ivModePic,ivAlbum,tvTime);

                    ivTakePic.setImageDrawable(p10.getDrawable(R.drawable.ic_ds_record_start));

                    c.o(p10,
                        p10.getString(R.string.record_suc)
                    )

                    // Without file info the reply counts as a USB error and the code is "err".
                    // With it, the thumbnail for NAME is loaded into ivAlbum and "2" is returned.
                    if (resultPic.function.file == null) {
                        viewModel.resetPlayerViews(ivBack,ivModePic,ivAlbum,tvTime);
                        c.n(p10,
                            p10.getString(R.string.galvolix_err_usb)
                        )
                        ForegroundCallback.onResult("err")
                    }else{
                        isStatus = resultPic.function.file.NAME
                        viewModel.loadThumbnail(
                            p10,  isStatus,  ivAlbum)
                        ForegroundCallback.onResult("2")
                    }


                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"11")) {
                    c.o(p10,
                        p10.getString(R.string.galvolix_linktake_srart)
                    );
                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"12")) {
                    c.o(p10,
                        p10.getString(R.string.galvolix_linktake_end)
                    );
                    if (resultPic.function.file == null) {
                        c.n(p10,
                            p10.getString(R.string.galvolix_err_usb)
                        )
                        ForegroundCallback.onResult("err")
                    }else{
                        isStatus = resultPic.function.file.NAME
                        viewModel.loadThumbnail(
                            p10,  isStatus,  ivAlbum)
                        ForegroundCallback.onResult("12")
                    }



                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"13")) {
                    p10.loadingShow()
                    c.o(p10,
                        p10.getString(R.string.galvolix_linktake_srart2)
                    )
                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"14")) {
                    p10.loadingDissmiss()
                    c.o(p10,
                        p10.getString(R.string.galvolix_linktake_end2)
                    )

                    if (resultPic.function.file == null) {
                        c.n(p10,
                            p10.getString(R.string.galvolix_err_usb)
                        )
                        ForegroundCallback.onResult("err")
                    }else{
                        isStatus = resultPic.function.file.NAME
                        viewModel.loadThumbnail(
                            p10,  isStatus,  ivAlbum)
                        ForegroundCallback.onResult("14")
                    }


                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"15")) {
                    p10.loadingDissmiss()
                    ForegroundCallback.onResult("15")

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"16")) {
                    p10.isLoading = false
                    ForegroundCallback.onResult("16")

                    if (ivModePic.isSelected()== false){
                        isStatus = "0"
                        if (ivModePic.isSelected()){
                            isStatus = "1"
                        }
                        // Argument order differs from SelsaRexModel.deleteRemoteFile: the
                        // listener comes first, then the activity, then the mode flag.
                        viewModel.deleteFile(p10,isStatus,ToggleCameraListener(p10,0) as ResultCallback<Boolean>);

                    }else{
                        if (p10.isForeground){
                            ivModePic.performClick()
                        }else{
                            val bus = LiveEventBus.Holder.INSTANCE
                            // Both event-bus channels get the finish event before the mode click
                            // when the activity is in the background.
                            bus.with("ds_dsalbumactivit_select").setValue(CommonEvent("ds_activity_finish"))
                            bus.with("DOWMLOAD").setValue(CommonEvent("ds_activity_finish"))
                            ivModePic.performClick()

                        }

                    }
                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"17")) {
                    p10.isLoading = false
                    ForegroundCallback.onResult("17")

                    if (ivModePic.isSelected()){
                        isStatus = "0"
                        if (ivModePic.isSelected()){
                            isStatus = "1"
                        }
                        // A selected ivModePic leads to deleteRemoteFile with
                        // ToggleCameraListener(p10, 1) and flag "1".
                        viewModel.deleteFile(p10,isStatus,ToggleCameraListener(p10,1) as ResultCallback<Boolean>);
                    }else{
                        if (p10.isForeground){
                            ivModePic.performClick()
                        }else{
                            val bus = LiveEventBus.Holder.INSTANCE
                            bus.with("ds_dsalbumactivit_select").setValue(CommonEvent("ds_activity_finish"))
                            bus.with("DOWMLOAD").setValue(CommonEvent("ds_activity_finish"))
                            ivModePic.performClick()

                        }
                    }

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"18")) {
                    p10.isLoading = false

                    // As in kind 4, status 18 clicks the album button rather than reporting a
                    // code.
                    ivAlbum.performClick()

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"19")) {
                    p10.isLoading = false

                    ForegroundCallback.onResult("19")

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"20")) {
                    p10.isLoading = false

                    ForegroundCallback.onResult("20")

                }
                else if (CommonUtils.isFunctionCmd(resultPic ,"3020") && CommonUtils.isFunctionStatus(resultPic,"21")) {
                    p10.isLoading = false

                    ForegroundCallback.onResult("21")

                }



            }

            11 -> {
                // Same pass/fail mapping as kinds 2 and 5, for the TW2 activity.
                val p11 = this.owner as TW2PlayingActivity
                val m2CommonBean = this.data as M2CommonBean
                val resultCallback = this.context as ResultCallback<Any?>
                p11.loadingDissmiss()
                if (m2CommonBean.function == null) {
                    resultCallback.onResult(false)
                } else if (m2CommonBean.function.status.equals("0")) {
                    resultCallback.onResult(true)
                } else {
                    resultCallback.onResult(false)
                }

            }

            12 -> {
                val p12 = this.owner as TW2PlayingActivity

                val m2TakePicBean = this.data as M2TakePicBean
                val resultCallback = this.context as ResultCallback<Any?>


                p12.loadingDissmiss()
                // As in kind 6, status "0" without a complete file name calls no callback.
                if (m2TakePicBean.function != null && m2TakePicBean.function.status.equals("0")) {
                    if (m2TakePicBean.function != null
                        && m2TakePicBean.function.file != null
                        && m2TakePicBean.function.file.NAME != null
                    ) {
                        var filename = m2TakePicBean.function.file.NAME
                        resultCallback.onResult(filename)
                    }
                } else {

                    // The failure text is extended by status: "11" appends the card-full string,
                    // "12" the file-full string, and any other status appends the raw value. For
                    // example, "7" gives the failure text followed by 7.
                    val status = m2TakePicBean.function?.status ?: ""
                    if(status == "11"){
                        c.o(
                            p12,
                            p12.getString(R.string.takepic_m2_fail) + p12.getString(R.string.galvolix_card_full)
                        )
                    }else if(status == "12"){
                        c.o(
                            p12,
                            p12.getString(R.string.takepic_m2_fail) + p12.getString(R.string.galvolix_file_full)
                        )
                    }else{
                        c.o(
                            p12,
                            p12.getString(R.string.takepic_m2_fail) + status
                        )
                    }

                    resultCallback.onResult("nofile")

                }

            }

            13 -> {
                val p13 = this.owner as TW2PlayingActivity

                // data here is an error text, not a bean. It is appended to the failure text, and
                // the callback gets "nofile" just as a failed capture reply would.
                val m2Error = this.data as String
                val resultCallback = this.context as ResultCallback<Any?>


                p13.loadingDissmiss()
                c.o(
                    p13,
                    p13.getString(R.string.takepic_m2_fail) + m2Error
                )
                resultCallback.onResult("nofile")

            }

        }
    }
}
