/*
 * Adapts a Kotlin Function1 to an androidx Observer, so that each value a LiveData emits reaches
 * that function. Modes 0 to 21 call the function directly with the emitted value. Modes 22 to 28
 * hand both the function and the value to a static helper on one of the album, download,
 * picture-list or video-list activities. Every other mode goes to the M2LocalVideoListActivity
 * helper, including negative values and anything above 28. This lets one class serve many
 * observation sites that differ only in their mode number.
 */
package app.galvolix.callback;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.dashcam.M2AlbumActivity;
import com.lorvalin.mic.dashcam.M2DownloadActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicListActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoListActivity;
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoListActivity;

import kotlin.jvm.functions.Function1;

public final class LiveEventObserver implements Observer {

   public final int mode;
   /**
    * Receives the event unchanged in modes 0 to 21; in the other modes it is only passed along to
    * an activity helper, which decides whether and how to call it.
    */
   public final Function1 listener;

   public LiveEventObserver(Function1 listener, int mode) {
      super();
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void onChanged(Object event) {
      // A break in the direct cases and a return in the helper cases end the method the same way,
      // because nothing follows the switch.
      switch (this.mode) {
      case 0: {
         this.listener.invoke(event);
         break;
      }
      case 1: {
         this.listener.invoke(event);
         break;
      }
      case 2: {
         this.listener.invoke(event);
         break;
      }
      case 3: {
         this.listener.invoke(event);
         break;
      }
      case 4: {
         this.listener.invoke(event);
         break;
      }
      case 5: {
         this.listener.invoke(event);
         break;
      }
      case 6: {
         this.listener.invoke(event);
         break;
      }
      case 7: {
         this.listener.invoke(event);
         break;
      }
      case 8: {
         this.listener.invoke(event);
         break;
      }
      case 9: {
         this.listener.invoke(event);
         break;
      }
      case 10: {
         this.listener.invoke(event);
         break;
      }
      case 11: {
         this.listener.invoke(event);
         break;
      }
      case 12: {
         this.listener.invoke(event);
         break;
      }
      case 13: {
         this.listener.invoke(event);
         break;
      }
      case 14: {
         this.listener.invoke(event);
         break;
      }
      case 15: {
         this.listener.invoke(event);
         break;
      }
      case 16: {
         this.listener.invoke(event);
         break;
      }
      case 17: {
         this.listener.invoke(event);
         break;
      }
      case 18: {
         this.listener.invoke(event);
         break;
      }
      case 19: {
         this.listener.invoke(event);
         break;
      }
      case 20: {
         this.listener.invoke(event);
         break;
      }
      case 21: {
         this.listener.invoke(event);
         break;
      }
      case 22: {
         M2AlbumActivity.eventObserver_delegate$lambda$0(this.listener, event);
         return;
      }
      case 23: {
         M2DownloadActivity.eventObserver$lambda$0(this.listener, event);
         return;
      }
      case 24: {
         M2GPCamAlbumActivity.observeEvent$lambda$0(this.listener, event);
         return;
      }
      case 25: {
         M2GPCamPicListActivity.observeEvent$lambda$0(this.listener, event);
         return;
      }
      case 26: {
         M2GPCamVideoListActivity.observeEvent$lambda$0(this.listener, event);
         return;
      }
      case 27: {
         M2LocalAlbumActivity.observeEvent$lambda$0(this.listener, event);
         return;
      }
      case 28: {
         M2LocalPictureListActivity.eventObserver$lambda$0(this.listener, event);
         return;
      }
      // Any mode not listed lands here, so an out-of-range mode still runs this helper instead of
      // being ignored.
      default: {
         M2LocalVideoListActivity.eventObserver$lambda$0(this.listener, event);
         return;
      }
      }
   }
}
