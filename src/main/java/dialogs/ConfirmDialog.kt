/*
 * Builds a yes/no alert whose texts and result code depend on type. It reports only a
 * confirmation, through ResultCallback.onConfirm.
 */
package dialogs

import android.content.Context
import com.lorvalin.baselibrary.dialog.BaseAlertDialog
import com.lorvalin.mic.R
import app.callback.ResultCallback

class ConfirmDialog(context: Context, callback: ResultCallback<in Int>, type: Int) :
    BaseAlertDialog(context) {
    init {
        // Only type 1 is the download prompt and reports 3. Every other value, including 0 or
        // negatives, becomes the delete prompt and reports 2. Cancel runs an empty lambda, so
        // declining tells callback nothing.
        when (type) {
            1 -> {
                setTitleInfo(context.getString(R.string.tip_title))
                setMessage(context.getString(R.string.tip_download))
                    .setCancelAction(context.getString(R.string.no)) { }
                    .setConfirmAction(context.getString(R.string.yes)) {
                        callback.onResult(3)
                    }
            }
            else -> {
                setTitleInfo(context.getString(R.string.tip_title))
                setMessage(context.getString(R.string.tip_del))
                    .setCancelAction(context.getString(R.string.no)) { }
                    .setConfirmAction(context.getString(R.string.yes)) {
                        callback.onResult(2)
                    }
            }
        }
    }
}
