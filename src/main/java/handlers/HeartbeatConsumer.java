/*
 * Filter of the camera search ticks (CameraStreamManager.startHeartbeat): a tick goes on to the
 * search only while no stream receiver has been set up.
 */
package handlers;

import app.stream.CameraStreamManager;

import io.reactivex.rxjava3.functions.Predicate;

public final class HeartbeatConsumer implements Predicate<Object> {
    public final Object target;
    public final int kind;

    public HeartbeatConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object tick) {
        return ((CameraStreamManager) this.target).receiver == null;
    }
}
