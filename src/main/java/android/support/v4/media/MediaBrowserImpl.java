/*
 * Base media-browser client: builds root hints, registers itself as the internal connection
 * callback, and then creates the framework MediaBrowser. A mode 0 MediaMessageHandler delivers
 * service replies back to onChildrenLoaded.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.media.session.MediaSession;

import androidx.collection.ArrayMap;

import request.DeviceRequest;
import app.helper.CommonUtils;

public abstract class MediaBrowserImpl implements ServiceCallbacks, ConnectionCallback
{
    public final MediaBrowser browserFwk;

    public DeviceRequest deviceRequest;

    /**
     * The handler holds this object only weakly, so replies stop once the browser is collected.
     */
    public final MediaMessageHandler handler = new MediaMessageHandler(this);
    public final Context context;

    public final ArrayMap subscriptions = new ArrayMap<>();
    public Messenger serviceMessenger;
    public MediaSession.Token sessionToken;
    public final Bundle rootHints;

    public MediaBrowserImpl(Context context, ComponentName serviceComponent, ConnectionHelper callback)
    {
        this.context = context;
        this.rootHints = new Bundle();
        // The hints carry client version 1 and this process's pid to the service.
        this.rootHints.putInt("extra_client_version", 1);
        this.rootHints.putInt("extra_calling_pid", android.os.Process.myPid());

        // Registration happens before the MediaBrowser exists, so the callback is wired when
        // connection events start.
        callback.setInternalConnectionCallback(this);
        this.browserFwk = new MediaBrowser(context, serviceComponent, callback.mConnectionCallbackFwk, this.rootHints);
    }

    public final void onChildrenLoaded(Messenger messenger, String parentId) {
        // A reference comparison: replies from any messenger other than the current service
        // connection are dropped.
        if (this.serviceMessenger != messenger) {
            return;
        }

        CommonUtils.requireNull(this.subscriptions.get(parentId));
        if (DebugFlags.debugEnabled) {
            return;
        }

        return;
    }


}
