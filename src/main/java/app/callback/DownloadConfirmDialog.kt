/*
 * Same dialog shape as the delete prompt but with a different message: confirm calls the callback
 * with null, and cancel runs an empty action.
 */
package app.callback

import android.content.Context
import com.lorvalin.baselibrary.dialog.BaseAlertDialog
import com.lorvalin.mic.R

class DownloadConfirmDialog(context: Context, callback: ResultCallback<in Void?>) : BaseAlertDialog(context) {
    init {
        setTitleInfo(context.getString(R.string.tip_title))
        setMessage(context.getString(R.string.tip_download))
            .setCancelAction(context.getString(R.string.cancel)) { }
            .setConfirmAction(context.getString(R.string.confirm)) { callback.onResult(null) }
    }
}
