// Stand-in for the UVC camera helper library's callback holder (app.devices.u_2; native libUVCCamera, not served): the start callback a deferred action runs.
package app.devices;

public final class u_2 {
    private u_2() {
    }

    public static class f_2 {
        public Callback a;
    }

    public interface Callback {
        void onStart();
    }
}
