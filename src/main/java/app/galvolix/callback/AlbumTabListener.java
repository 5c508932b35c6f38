/*
 * Reacts to RadioGroup selection changes for several screens, and the constructor's mode picks the
 * type that host is cast to. In the album modes, 0 and 2 to 8, a photo button shows page 0 of the
 * host's NoScrollViewPager and a video button shows page 1; other ids do nothing. Mode 1 drives a
 * GalvoLixFunctionLayout: each setting button opens its panel and posts that setting's
 * current value on the "galvolix_functionlayout" bus channel. Its back button clears the
 * group, hides the panel and posts a back event. A host of the wrong type fails with
 * ClassCastException.
 */
package app.galvolix.callback;


import app.event.LiveEventBus;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity;
import com.lorvalin.mic.util.NoScrollViewPager;

import app.helper.CommonUtils;

public final class AlbumTabListener implements RadioGroup.OnCheckedChangeListener {

   /**
    * Must be the concrete type named by the mode's case; it is typed only as KeyEvent.Callback so
    * that activities and the function layout can share one field.
    */
   public final KeyEvent.Callback host;
   /**
    * Values 0 to 7 each pick a specific host, and any other value falls to the default case, which
    * treats host as an MXAlbumLocalActivity.
    */
   public final int mode;

   public AlbumTabListener(KeyEvent.Callback host, int mode) {
      super();
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      switch (this.mode) {
      case 0: {
         GalvoLixAlbumAcitivity acitivity = (GalvoLixAlbumAcitivity) this.host;
         // Modes 0 and 2 compare against rbPhoto and rbVideo, while modes 3 and later compare
         // against btnPhoto and btnVideo, so a host whose buttons use the other pair of ids never
         // changes page.
         if (checkedId == R.id.rbPhoto) {
            NoScrollViewPager viewPager = acitivity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.rbVideo) {
            NoScrollViewPager viewPager = acitivity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      case 1: {
         GalvoLixFunctionLayout layout = (GalvoLixFunctionLayout) this.host;
         if (checkedId == R.id.btnBaoGuang) {
            // Panel indices follow the button order: BaoGuang 0, BaiPingHeng 1, GanGuang 2, DuiBi
            // 3, RuiHua 4 and Baohedu 5.
            layout.setViewVisbile(0);
            com.blankj.utilcode.util.LogUtils.i("点啊哈哈合法化", layout.isbBaoGuang.getProgress());
            // Only exposure passes through progressToValue before it is posted; the other
            // five settings post raw seek bar progress under the same event key, so the value
            // alone does not say which setting it came from.
            LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", layout.progressToValue(layout.isbBaoGuang.getProgress())));
         } else if (checkedId == R.id.btnBaiPingHeng) {
            layout.setViewVisbile(1);
            LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", layout.isbBaiPingHeng.getProgress()));
         } else if (checkedId == R.id.btnGanGuang) {
            layout.setViewVisbile(2);
            LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", layout.isbGanGuang.getProgress()));
         } else if (checkedId == R.id.btnDuiBi) {
            layout.setViewVisbile(3);
            LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", layout.isbDuiBi.getProgress()));
         } else if (checkedId == R.id.btnRuiHua) {
            layout.setViewVisbile(4);
            LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", layout.isbRuiHua.getProgress()));
         } else if (checkedId == R.id.btnBaohedu) {
            layout.setViewVisbile(5);
            LiveEventBus.get("galvolix_functionlayout").setValue(new CommonEvent("galvolix_functionlayout_num", layout.isbBaohedu.getProgress()));
         } else if (checkedId == R.id.btnTuxiangBack) {
            // Checking id 0, which matches no button, clears the selection so that any button,
            // this one included, fires again on its next tap; the listener call this triggers with
            // id 0 matches no branch and does nothing.
            layout.rgLauoutFuncation.check(0);
            // 8 is View.GONE, so the panel stops taking space in the layout as well as being
            // hidden.
            layout.layoutFun.setVisibility(8);
            // Unlike the setting buttons, this posts a back key through CommonUtils and carries no
            // seek bar value.
            androidx.appcompat.view.a_2.j("galvolix_functionlayout_back", LiveEventBus.get("galvolix_functionlayout"));
         }

         return;
      }
      case 2: {
         GalvoLixAlbumLocalAcitivity acitivity = (GalvoLixAlbumLocalAcitivity) this.host;
         if (checkedId == R.id.rbPhoto) {
            NoScrollViewPager viewPager = acitivity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.rbVideo) {
            NoScrollViewPager viewPager = acitivity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      case 3: {
         DsAlbumActivity activity = (DsAlbumActivity) this.host;
         if (checkedId == R.id.btnPhoto) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.btnVideo) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      case 4: {
         DsAlbumLocalActivity activity = (DsAlbumLocalActivity) this.host;
         if (checkedId == R.id.btnPhoto) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.btnVideo) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      case 5: {
         TW2AlbumActivity activity = (TW2AlbumActivity) this.host;
         if (checkedId == R.id.btnPhoto) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.btnVideo) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      case 6: {
         TW2AlbumLocalActivity activity = (TW2AlbumLocalActivity) this.host;
         if (checkedId == R.id.btnPhoto) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.btnVideo) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      case 7: {
         MXAlbumActivity activity = (MXAlbumActivity) this.host;
         if (checkedId == R.id.btnPhoto) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.btnVideo) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      default: {
         MXAlbumLocalActivity activity = (MXAlbumLocalActivity) this.host;
         if (checkedId == R.id.btnPhoto) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(0);
         } else if (checkedId == R.id.btnVideo) {
            NoScrollViewPager viewPager = activity.viewPager;
            viewPager.setCurrentItem(1);
         }
         return;
      }
      }
   }
}
