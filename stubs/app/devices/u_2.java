// Stand-in for a UVC camera helper library internal under its R8 name (native libUVCCamera, not served): a holder whose listener is told that work starts.
package app.devices;

public final class u_2 {

    public static final class f_2 {
        public Listener a;
    }

    public interface Listener {
        void onStart();
    }
}
