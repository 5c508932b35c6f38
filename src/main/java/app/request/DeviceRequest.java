/*
 * Written from its caller, app.render.SurfaceCallback: kind 5 holds a SurfaceOwner and the
 * SurfaceHolder of its surface, as handed to the render callbacks.
 */
package app.request;

import android.view.SurfaceHolder;

import app.render.SurfaceOwner;

public final class DeviceRequest {
    public final int kind;
    public final SurfaceOwner owner;
    public final SurfaceHolder holder;

    public DeviceRequest(int kind, SurfaceOwner owner, SurfaceHolder holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }
}
