/*
 * Wraps a byte array as a token that can be compared with any RemoteToken, including tokens
 * reached over a remote call. The hash is computed once from the first 25 bytes and serves both
 * hashCode and a quick reject in equality checks. Full equality also needs the other side's
 * wrapped bytes to match this array exactly.
 */
package app.ipc;

import android.os.RemoteException;

import java.util.Arrays;

import cert.RemoteToken;
import cert.TokenBase;

import wrapper.ObjectHandle;
import wrapper.ValueHandle;

public final class ByteArrayToken extends TokenBase {

    public final int hash;

    public final byte[] bytes;

    public ByteArrayToken(byte[] bArr) {
        super();
        // Arrays.copyOfRange pads with zeros when the input is shorter, so the hash always covers
        // exactly 25 bytes.
        byte[] prefix = Arrays.copyOfRange(bArr, 0, 25);
        if (!(prefix.length == 25)) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(prefix);
        this.bytes = bArr;
    }

    @Override
    public final ObjectHandle wrap() {
        return new ValueHandle(this.bytes);
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object obj) {
        return matchesRemote(obj);
    }

    public final boolean matchesRemote(Object obj) {
        if (obj == null || !(obj instanceof RemoteToken)) {
            return false;
        }
        try {
            RemoteToken remote = (RemoteToken) obj;
            // Comparing hashes first avoids a remote wrap call for tokens that cannot match.
            if (remote.getHash() != this.hash) {
                return false;
            }
            ObjectHandle token = remote.wrap();
            if (token == null) {
                return false;
            }
            return Arrays.equals(this.bytes, (byte[]) ValueHandle.unwrap(token));
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
