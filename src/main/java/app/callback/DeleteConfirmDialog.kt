/*
 * Shows a titled tip dialog with cancel and confirm buttons; only confirm reaches the callback,
 * passing null, because the cancel action is empty.
 */
package app.callback

import android.content.Context
import com.lorvalin.baselibrary.dialog.BaseAlertDialog
import com.lorvalin.mic.R

class DeleteConfirmDialog(context: Context, callback: ResultCallback<in Void?>) : BaseAlertDialog(context) {
    init {
        setTitleInfo(context.getString(R.string.tip_title))
        setMessage(context.getString(R.string.tip_del))
            .setCancelAction(context.getString(R.string.cancel)) { }
            .setConfirmAction(context.getString(R.string.confirm)) { callback.onResult(null) }
    }
}
