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
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2TakePicBean
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.bumptech.glide.c
import app.callback.ResultCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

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

                            break
                        }

                        var file2: File = File(where, entity.fileName)
                        if (!file2.exists()) {

                            break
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
                        th.message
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
                if (m2TakePicBean.function.status.equals("0")) {
                    resultCallback.onResult(m2TakePicBean.function.file.NAME)
                } else {
                    c.o(
                        p2,
                        p2.getString(R.string.takepic_m2_fail)
                    )
                    resultCallback.onResult("nofile")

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
                if (m2TakePicBean.function.status.equals("0")) {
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
                if (m2TakePicBean.function.status.equals("0")) {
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
                    val status = m2TakePicBean.function.status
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
                            p12.getString(R.string.takepic_m2_fail) + m2TakePicBean.function.status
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
