/*
 * A ServiceConnection whose behaviour is picked by the mode in d; the only constructor sets mode 1
 * and keeps a ServiceClient in g. In that mode both callbacks log the component name through the
 * client's logger and hand the real work to the client's handler: a connect posts a
 * ServiceConnectedTask carrying this connection and the binder, and a disconnect posts
 * ServiceRunnable with code 1.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.helper.CommonUtils;

import service.ServiceClient;
import service.ServiceConnectedTask;
import service.ServiceRunnable;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final int d;
    public final Object g;

    public ServiceConnectionImpl(ServiceClient owner) {
        this.d = 1;
        this.g = owner;
    }

    public final boolean a() {
        CommonUtils.requireNull(this.g);
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.d;
        Object obj = this.g;
        switch (i) {
            case 0:
                Thread.currentThread();
                CommonUtils.requireNull(obj);
                throw null;
            default:
                ServiceClient client = (ServiceClient) obj;
                client.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                ServiceConnectedTask task = new ServiceConnectedTask(this, iBinder);
                // Posting rather than acting inline means the binder is processed on the handler's
                // thread, in order with the client's other queued work, not on the thread that
                // delivered the callback.
                client.getHandler().post(task);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.d;
        Object obj = this.g;
        switch (i) {
            case 0:
                Thread.currentThread();
                CommonUtils.requireNull(obj);
                throw null;
            default:
                ServiceClient client = (ServiceClient) obj;
                client.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                ServiceRunnable task = new ServiceRunnable(1, this);
                client.getHandler().post(task);
                return;
        }
    }
}
