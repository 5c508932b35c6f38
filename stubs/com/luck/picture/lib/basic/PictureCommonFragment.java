// Stand-in for PictureSelector's PictureCommonFragment (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import com.luck.picture.lib.config.SelectorConfig;

/** The picker screens' base: i holds the settings, w takes a camera result. */
public class PictureCommonFragment extends Fragment {
    public SelectorConfig i;

    public Context h() {
        return getContext();
    }

    /** Back pressed. */
    public void u() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /** Before the camera opens. */
    public void v() {
    }

    public void w(ArrayList result) {
    }

    public void k(Object state) {
    }
}
