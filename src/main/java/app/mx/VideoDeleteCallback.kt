/*
 * Handles the reply to a delete request for one video file shown on the video screen. An empty
 * reply or an error dismisses the loading indicator and shows a delete-failed toast. Otherwise the
 * reply is parsed as a JSON list of M2VideoBean.LIST in the activity's lifecycle scope. If that
 * list has entries, an MX_VIDEO_DELETE2 event carrying the file is posted to MX_VIDEO_LIST and the
 * screen finishes. An empty list just dismisses the loading indicator.
 */
package app.mx


import app.event.LiveEventBus
import androidx.lifecycle.lifecycleScope
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import net.rentarex.RequestCallback

class VideoDeleteCallback(private val mxVideoActivity: MXVideoActivity, private val fileInfo: M2VideoBean.LIST.ALLFile) :
    RequestCallback<Any?>() {

    override fun onSuccess(result: Any?) {
        val resultStr = result as String
        if (resultStr.isNullOrEmpty()) {
            mxVideoActivity.loadingDissmiss()
            mxVideoActivity.showToast(mxVideoActivity.getString(R.string.galvolix_tip_del_err))
        } else {
            val gson = Gson()
            var it: MutableList<M2VideoBean.LIST> = mutableListOf()
            mxVideoActivity.lifecycleScope.launch {
                val ref = object : TypeToken<MutableList<M2VideoBean.LIST>>() {}.type
                it = try {
                    gson.fromJson(resultStr, ref)
                } catch (e: JsonParseException) {
                    mxVideoActivity.loadingDissmiss()
                    mxVideoActivity.showToast(mxVideoActivity.getString(R.string.galvolix_tip_del_err))
                    return@launch
                }
                val count = it.size
                // Only a list with at least one entry counts as a completed delete; "[]" leaves
                // the video screen open.
                if (count > 0) {
                    LiveEventBus.get("MX_VIDEO_LIST").postValue(
                        CommonEvent(
                            "MX_VIDEO_DELETE2",
                            fileInfo
                        )
                    )
                    mxVideoActivity.finish()
                    mxVideoActivity.loadingDissmiss()
                } else {
                    mxVideoActivity.loadingDissmiss()
                }
            }
        }
    }

    override fun onError(msg: String?) {
        // Run on the UI thread because it dismisses a dialog and shows a toast.
        mxVideoActivity.runOnUiThread {
            mxVideoActivity.loadingDissmiss()
            mxVideoActivity.showToast(mxVideoActivity.getString(R.string.galvolix_tip_del_err))
        }
    }
}
