/*
 * Keeps the state of a TextureView's SurfaceTexture and passes its lifecycle on to registered
 * DrawableUtil callbacks. It also acts as the host the player asks to release textures. Create and
 * size events wrap the owner and texture in an ApiResult, while destroy detaches the surface and
 * player display of the matching IjkVideoView. autoRelease links the two roles:
 * releaseSurfaceTexture can set it, and onSurfaceTextureDestroyed returns it to decide whether the
 * TextureView frees the texture.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.lorvalin.mic.jieli.video.IjkVideoView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import log.Logger;
import app.result.ApiResult;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.ISurfaceTextureHost;

/*
 * Forwards SurfaceTexture events to the registered render callbacks.
 */
public final class TextureCallback implements TextureView.SurfaceTextureListener, ISurfaceTextureHost {

    /**
     * Returned from onSurfaceTextureDestroyed. When true, the TextureView releases the texture
     * itself; when false, releasing it is left to releaseSurfaceTexture.
     */
    public boolean autoRelease = true;
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();
    public int height;
    public final WeakReference owner;
    public boolean persistent = false;
    public boolean ready;
    public boolean retained = false;
    public SurfaceTexture texture;
    public int width;

    public TextureCallback(TextureOwner owner) {
        this.owner = new WeakReference(owner);
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.texture = surfaceTexture;
        // The size passed in is not stored here. width and height stay 0 and ready stays false
        // until onSurfaceTextureSizeChanged runs.
        this.ready = false;
        this.width = 0;
        this.height = 0;
        ApiResult result = new ApiResult((TextureOwner) owner.get(), surfaceTexture, 2, this);
        for (Object key : this.callbacks.keySet()) {
            ((DrawableUtil) key).onSurfaceCreated(result);
        }
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.texture = surfaceTexture;
        this.ready = false;
        this.width = 0;
        this.height = 0;
        TextureOwner textureOwner = (TextureOwner) owner.get();
        Iterator iterator = this.callbacks.keySet().iterator();
        while (iterator.hasNext()) {
            IjkVideoView ijkVideoView = ((DrawableUtil) iterator.next()).videoView;
            String tag = ijkVideoView.tag;
            Logger.print("onSurface：onSurfaceDestroyed: 开销毁");
            if (textureOwner != ijkVideoView.renderCallback) {
                Logger.print("onSurfaceDestroyed: unmatched render callback\n");
            } else {
                ijkVideoView.surface = null;
                IMediaPlayer iMediaPlayer = ijkVideoView.mediaPlayer;
                if (iMediaPlayer != null) {
                    iMediaPlayer.setDisplay(null);
                }
            }
        }
        // When this is true, the TextureView releases the texture after the method returns. When
        // it is false, the texture stays alive for a later releaseSurfaceTexture call.
        return this.autoRelease;
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.texture = surfaceTexture;
        this.ready = true;
        this.width = width;
        this.height = height;
        ApiResult result = new ApiResult((TextureOwner) owner.get(), surfaceTexture, 2, this);
        for (Object key : this.callbacks.keySet()) {
            ((DrawableUtil) key).onSurfaceChanged(result, width, height);
        }
    }

    @Override  // android.view.TextureView$SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override  // tv.danmaku.ijk.media.player.ISurfaceTextureHost
    public final void releaseSurfaceTexture(SurfaceTexture surfaceTexture) {
        // Any non-null texture other than the current one is released at once. For the current
        // texture in persistent mode, it is released here only when autoRelease is false. Outside
        // persistent mode, a false autoRelease is set to true instead, so the texture is released
        // when the TextureView destroys it. A current texture with autoRelease already true is
        // left alone.
        if (surfaceTexture != null) {
            if (this.persistent) {
                if (surfaceTexture != this.texture) {
                    surfaceTexture.release();
                } else if (!this.autoRelease) {
                    surfaceTexture.release();
                }
            } else if (this.retained) {
                if (surfaceTexture != this.texture) {
                    surfaceTexture.release();
                } else if (!this.autoRelease) {
                    this.autoRelease = true;
                }
            } else if (surfaceTexture != this.texture) {
                surfaceTexture.release();
            } else if (!this.autoRelease) {
                this.autoRelease = true;
            }
        }
    }
}
