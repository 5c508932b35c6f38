// Stand-in for the i4season camera SDK's event observer: the listener types and the registry CameraManager calls back.
package com.example.i4seasoncameralib.cameramanager.handler;

import android.graphics.Bitmap;

import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo;
import com.jni.WifiCameraInfo.WifiCameraResolution;
import com.jni.WifiCameraInfo.WifiCameraStatusInfo;

import java.util.List;

public class CameraEventObserver {

    /** Listener kinds, as removeEventObserverListenser takes them. */
    public static final int OFFLINE = 1, ACCEPT_BITMAP = 2, KEY_PHOTO_OR_RECODER = 3, WIFI_CAMERA_INFO = 7,
            CURRENT_RESOLUTION = 12, RESOLUTION_LIST = 13;

    public interface OnAcceptBitmapListener {
        void onAcceptBitmap(Bitmap bitmap);
    }

    public interface OnKeyPhotoOrRecoderListener {
        void onKeyTakePhoto();

        void onKeyRecoderBegin();

        void onKeyRecoderEnd();
    }

    public interface OnTakePhotoOrRecoderListener {
        /** type 1 is a photo, 2 a video; msg is the file path. */
        void onTakePhotoOrRecoderListener(boolean isSuccess, String msg, int type);

        void initMediaCodecFaild(int hardCodecVer, int wifiStatus, int wifiSignal, int extra);
    }

    public interface OfflineListener {
        void onOfflineListener();

        void onOnlineListener();

        void onConnectingListener();

        void onUpdataDeviceListener();

        void onConnectErrorListener(int code);
    }

    public interface OnAcceptFwInfoListener {
        void onOnAcceptFwInfoListener(boolean isSuccess, CameraFirmInfo info);
    }

    public interface OnResolutionListListener {
        void onAcceptCurrentResolution(WifiCameraResolution resolution);

        void onAcceptResolutionList(List<WifiCameraResolution> list);

        void resolutionSet(boolean isSuccess);
    }

    public interface OnWifiCameraInfoListener {
        void onWifiCameraInfoListener(WifiCameraStatusInfo info);
    }

    public volatile OfflineListener offlineListener;
    public volatile OnAcceptBitmapListener bitmapListener;
    public volatile OnKeyPhotoOrRecoderListener keyListener;
    public volatile OnWifiCameraInfoListener infoListener;
    public volatile OnResolutionListListener currentResolutionListener;
    public volatile OnResolutionListListener resolutionListListener;

    /** Drops the listener of that kind if it is the one given. */
    public void remove(int type, Object listener) {
        if (type == OFFLINE && offlineListener == listener) offlineListener = null;
        if (type == ACCEPT_BITMAP && bitmapListener == listener) bitmapListener = null;
        if (type == KEY_PHOTO_OR_RECODER && keyListener == listener) keyListener = null;
        if (type == WIFI_CAMERA_INFO && infoListener == listener) infoListener = null;
        if (type == CURRENT_RESOLUTION && currentResolutionListener == listener) currentResolutionListener = null;
        if (type == RESOLUTION_LIST && resolutionListListener == listener) resolutionListListener = null;
    }
}
