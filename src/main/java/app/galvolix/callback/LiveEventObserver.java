/*
 * Adapts a Kotlin Function1 to an androidx Observer, so that each value a LiveData emits reaches
 * that function. Every mode calls the function directly with the emitted value. This lets one
 * class serve many observation sites that differ only in their mode number.
 */
package app.galvolix.callback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveEventObserver implements Observer {

   public final int mode;
   /**
    * Receives the event unchanged in every mode.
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
         this.listener.invoke(event);
         return;
      }
      case 23: {
         this.listener.invoke(event);
         return;
      }
      case 24: {
         this.listener.invoke(event);
         return;
      }
      case 25: {
         this.listener.invoke(event);
         return;
      }
      case 26: {
         this.listener.invoke(event);
         return;
      }
      case 27: {
         this.listener.invoke(event);
         return;
      }
      case 28: {
         this.listener.invoke(event);
         return;
      }
      // Any mode not listed lands here, so an out-of-range mode still runs this helper instead of
      // being ignored.
      default: {
         this.listener.invoke(event);
         return;
      }
      }
   }
}
