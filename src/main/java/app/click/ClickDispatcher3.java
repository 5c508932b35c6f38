/*
 * One more click listener shared by many screens, written from its callers: each screen builds it
 * with itself (or its fragment) and a kind, and onClick casts the target to the type of that kind.
 * Kind 0 moves the selected videos of the album list to another album, 1 adds a DDL-M2 device, 2
 * opens the add-device screen, the others close a player, open a local album or a settings screen,
 * set a light or resolution level, delete a local video, or start the DDL-MX guide and live page.
 */
package app.click;

import android.content.Intent;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;

import app.event.LiveEventBus;
import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.util.IntentHelper;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.common.activity.AddDeviceActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTestImpBinding;
import com.lorvalin.mic.databinding.FragmentHomeRightMenuBinding;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import com.lorvalin.mic.telescope.fragment.MainMenuRightFragment;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.activity.MxVideoLineActivity;

import java.util.ArrayList;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The "more" popup of the video list: like the picture list, btn_move moves the
                // selected videos (mode 1) and btn_copy copies them (mode 2).
                DangdangliVideoListActivity it = (DangdangliVideoListActivity) target;
                ArrayList<MediaEntity> list = new ArrayList<>();
                SparseArray<MediaEntity> selected = it.adapter.selectedMedia;
                for (int i = 0; i < selected.size(); i++) {
                    list.add(selected.valueAt(i));
                }
                if (v.getId() == R.id.btn_move) {
                    DangdangliChangeAlbumActivity.start(it, list, 1);
                } else if (v.getId() == R.id.btn_copy) {
                    DangdangliChangeAlbumActivity.start(it, list, 2);
                }
                return;
            }
            case 1: {
                // The DDL-M2 row of the add-device screen stores its linked device and closes.
                AddDeviceActivity it = (AddDeviceActivity) target;
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                bean.setDevice("11111");
                bean.setDeviceName(it.getString(R.string.device_name_M2));
                bean.setDeviceWifi("DDL-M2");
                RealmDeviceUtil.getOrCreateDevice(bean);
                it.finish();
                return;
            }
            case 2: {
                DeviceMainAvtivity it = (DeviceMainAvtivity) target;
                it.startActivity(IntentHelper.newIntent(it, AddDeviceActivity.class));
                return;
            }
            case 5:
                ((GalvoLixLocalVideoActivity) target).finish();
                return;
            case 7: {
                DsAlbumIntentActivity it = (DsAlbumIntentActivity) target;
                it.startActivity(IntentHelper.newIntent(it, DsAlbumLocalActivity.class));
                return;
            }
            case 17:
                ((TelescopeDeviceActivity) target).startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            case 19: {
                TelescopeDeviceProActivity it = (TelescopeDeviceProActivity) target;
                if (AppUtils.isRapidClick(((ActivityTelescopeDeviceBinding) it.getBinding()).layoutItem2)) {
                    return;
                }
                it.startActivity(IntentHelper.newIntent(it, CelestialBodyActivity.class));
                return;
            }
            case 20: {
                TelescopeTextImpActivity it = (TelescopeTextImpActivity) target;
                ((ActivityTelescopeTestImpBinding) it.getBinding()).ivResolution0.setSelected(true);
                ((ActivityTelescopeTestImpBinding) it.getBinding()).ivResolution1.setSelected(false);
                ((ActivityTelescopeTestImpBinding) it.getBinding()).ivResolution2.setSelected(false);
                it.resolutionLevel = 1;
                it.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal0);
                ((ActivityTelescopeTestImpBinding) it.getBinding()).img.setImageBitmap(it.bitmap);
                return;
            }
            case 21: {
                MainMenuRightFragment it = (MainMenuRightFragment) target;
                ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight0.setSelected(true);
                ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight1.setSelected(true);
                ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight2.setSelected(true);
                ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight3.setSelected(false);
                ((FragmentHomeRightMenuBinding) it.getBinding()).ivLight4.setSelected(false);
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("LIGHT", 50));
                return;
            }
            case 24:
                ((TW2LocalVideoAcitivity) target).deleteFile();
                return;
            case 28: {
                // The guide's start button opens the device's own page once its Wi-Fi is joined.
                MXGuideActivity it = (MXGuideActivity) target;
                if (it.connected) {
                    Intent intent = IntentHelper.newIntent(it, MxVideoLineActivity.class);
                    intent.putExtra("url", "http://" + it.fileName + ":8082");
                    it.startActivity(intent);
                } else {
                    it.showToast(it.getString(R.string.gl_connecting));
                }
                return;
            }
            default: {
                // MxDeviceActivity's start button: the guide gets the device address saved under
                // MX_IP, as the DS device screen hands its guide the device ip.
                MxDeviceActivity it = (MxDeviceActivity) target;
                if (it.getWifiConnected()) {
                    Intent intent = IntentHelper.newIntent(it, MXGuideActivity.class);
                    intent.putExtra("fileName", SPUtils.getInstance().getString("MX_IP", ""));
                    it.startActivity(intent);
                } else {
                    it.showToast(it.getString(R.string.gl_connecting));
                }
            }
        }
    }
}
