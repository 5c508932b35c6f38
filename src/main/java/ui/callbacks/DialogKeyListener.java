/*
 * Dialog key listener that closes a loading indicator when the back key arrives. Kind 0 calls
 * dismissLoading on a BaseFragmentChild, and any other kind calls loadingDissmiss on a
 * BaseActivity. Returning true consumes the back key, while any other key returns false and leaves
 * the dialog's default handling in place.
 */
package ui.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.activity.BaseActivity;

/**
 * Dialog Key Event监听器，主要监听了Back键实现了:
 * 点击Back键可关闭Dialog窗口的功能
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    /**
     * A BaseFragmentChild for kind 0, otherwise a BaseActivity; it is cast on every key event.
     */
    public final Object target;

    public DialogKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = true;
        switch (kind) {
            case 0:
                // 4 is KeyEvent.KEYCODE_BACK
                if (keyCode == 4) {
                    ((BaseFragmentChild) target).dismissProgressDialog();
                } else {
                    handled = false;
                }
                return handled;
            default:
                if (keyCode == 4) {
                    ((BaseActivity) target).loadingDissmiss();
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
