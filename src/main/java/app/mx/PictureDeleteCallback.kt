/*
 * Handles the reply to a delete request for one picture file shown on the picture screen. An empty
 * reply or an error dismisses the loading indicator and shows a delete-failed toast. A non-empty
 * reply is parsed as a JSON list of M2VideoBean.LIST inside the activity's lifecycle scope. A
 * non-empty list posts an MX_PIC_DELETE2 event carrying the file to the MX_PICLIST bus channel and
 * closes the screen. An empty list only dismisses the loading indicator.
 */
package app.mx


import app.event.LiveEventBus
import androidx.lifecycle.lifecycleScope
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import net.rentarex.RequestCallback

class PictureDeleteCallback(private val mxPictureAcitivity: MXPictureAcitivity, private val fileInfo: M2VideoBean.LIST.ALLFile) : RequestCallback<Any?>() {

    override fun onSuccess(result: Any?) {
        val resultStr = result as String?
        if (resultStr.isNullOrEmpty()) {
            mxPictureAcitivity.loadingDissmiss()
            mxPictureAcitivity.showToast(mxPictureAcitivity.getString(R.string.galvolix_tip_del_err))
        } else {
            val gson = Gson()
            var it: MutableList<M2VideoBean.LIST> = mutableListOf()
            mxPictureAcitivity.lifecycleScope.launch {
                val ref = object : TypeToken<MutableList<M2VideoBean.LIST>>() {}.type
                try {
                    it = gson.fromJson(resultStr, ref)
                } catch (e: JsonParseException) {
                    mxPictureAcitivity.loadingDissmiss()
                    mxPictureAcitivity.showToast(mxPictureAcitivity.getString(R.string.galvolix_tip_del_err))
                    return@launch
                }
                val count = it.size
                // For example, a reply of "[]" parses to size 0, so the screen stays open with no
                // toast.
                if (count > 0) {
                    LiveEventBus.get("MX_PICLIST").postValue(
                        CommonEvent(
                            "MX_PIC_DELETE2",
                            fileInfo
                        )
                    )
                    mxPictureAcitivity.finish()
                    mxPictureAcitivity.loadingDissmiss()
                } else {
                    mxPictureAcitivity.loadingDissmiss()
                }
            }
        }
    }

    override fun onError(msg: String?) {
        // Posted to the UI thread so the loading indicator and toast are touched only from there.
        mxPictureAcitivity.runOnUiThread {
            mxPictureAcitivity.loadingDissmiss()
            mxPictureAcitivity.showToast(mxPictureAcitivity.getString(R.string.galvolix_tip_del_err))
        }
    }


}
