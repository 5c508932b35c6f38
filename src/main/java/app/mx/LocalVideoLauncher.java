/*
 * Opens MxLocalVideoAcitivity for one file, passing the file bean under "fileInfo" and the
 * needLoading flag under "isLocal" in the intent extras.
 */
package app.mx;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;

public abstract class LocalVideoLauncher {
    public static void start(FragmentActivity activity, boolean needLoading, M2VideoBean.LIST.ALLFile allFile) {
        Intent intent = new Intent(activity, MxLocalVideoAcitivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen must read these exact keys to get the file and flag back.
        bundle.putSerializable("fileInfo", allFile);
        bundle.putBoolean("isLocal", needLoading);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
