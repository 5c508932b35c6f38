/*
 * Written from its caller, app.render.TextureCallback: kind 2 holds a TextureOwner, its
 * SurfaceTexture and the host that releases that texture, as handed to the render callbacks.
 */
package app.result;

import android.graphics.SurfaceTexture;

import app.render.TextureOwner;

import tv.danmaku.ijk.media.player.ISurfaceTextureHost;

public final class ApiResult {
    public final TextureOwner owner;
    public final SurfaceTexture texture;
    public final int kind;
    public final ISurfaceTextureHost host;

    public ApiResult(TextureOwner owner, SurfaceTexture texture, int kind, ISurfaceTextureHost host) {
        this.owner = owner;
        this.texture = texture;
        this.kind = kind;
        this.host = host;
    }
}
