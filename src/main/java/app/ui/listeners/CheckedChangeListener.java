/*
 * Routes a checked-state change to one of two targets chosen by _type: a notify dialog for type 0,
 * or otherwise a BottomNavBar. For the bar, the new state is assigned to bar.i.A and passed to
 * bar.h.setChecked. The bar's listener j, cast to PictureClickListener, then calls A() on its
 * selector or preview fragment. When checking while bar.i.a() is 0, a preview fragment also gets
 * c(...) with the media at its current page.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.lorvalin.mic.jieli.view.NotifyDialog;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

import app.picture.NavBarListener;
import app.picture.PictureClickListener;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int _type;
    public final Object target;

    public CheckedChangeListener(int type, Object component) {
        this._type = type;
        this.target = component;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Type 0 expects target to be a NotifyDialog; anything else is cast to BottomNavBar, so a
        // wrong pairing fails with ClassCastException.
        switch (_type) {
            case 0:
                NotifyDialog dialog = (NotifyDialog) target;
                dialog.getClass();
                return;
            default:
                BottomNavBar bar = (BottomNavBar) target;
                bar.i.A = isChecked;
                bar.h.setChecked(isChecked);
                NavBarListener navBarListener = bar.j;
                // Without a listener on the bar, only the two assignments above take effect.
                if (navBarListener != null) {
                    PictureClickListener pictureClickListener = (PictureClickListener) navBarListener;
                    // kind 0 holds a PictureSelectorFragment and any other kind a
                    // PictureSelectorPreviewFragment, so the cast must match the kind.
                    switch (pictureClickListener.kind) {
                        case 0:
                            ((PictureSelectorFragment) pictureClickListener.target).A();
                            break;
                        default:
                            ((PictureSelectorPreviewFragment) pictureClickListener.target).A();
                            break;
                    }
                    // Only a check, not an uncheck, with bar.i.a() equal to 0 goes further, and
                    // then only kind 1 acts.
                    if (isChecked && bar.i.a() == 0) {
                        PictureClickListener pictureClickListener2 = (PictureClickListener) bar.j;
                        switch (pictureClickListener2.kind) {
                            case 0:
                            default:
                                return;
                            case 1:
                                PictureSelectorPreviewFragment selectorPreFrag = (PictureSelectorPreviewFragment) pictureClickListener2.target;
                                int currentItem = selectorPreFrag.q.getCurrentItem();
                                // Guards the lookup in o. With current page 3 and only 3 items,
                                // size 3 is not greater than 3, so nothing is done.
                                if (selectorPreFrag.o.size() > currentItem) {
                                    selectorPreFrag.c((LocalMedia) selectorPreFrag.o.get(currentItem), false);
                                    return;
                                }
                                return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
