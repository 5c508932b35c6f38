/*
 * Receives result callbacks over Binder and forwards them to a ResultReceiver. onTransact hands
 * every incoming transaction to dispatchTransact, which unpacks code 1 into a result code and an
 * optional Bundle and passes both through send to the wrapped receiver.
 */
package app.helper;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int $stable;
    public final ResultReceiver receiver;

    static {
        $stable = 0;
    }

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        // Registering under this descriptor lets callers in the same process get this object back
        // directly. It must match the string that dispatchTransact checks and reports.
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void send(int resultCode, Bundle resultData) {
        this.receiver.send(resultCode, resultData);
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("android.support.v4.os.IResultReceiver");
            return true;
        }
        data.enforceInterface("android.support.v4.os.IResultReceiver");
        // The Parcel holds the result code, then an int flag. A Bundle follows only when the flag
        // is nonzero; otherwise null is delivered.
        send(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }
}
