/*
 * Tracks one call's claim on a pooled connection and the codec it streams through, and decides
 * when that claim can be dropped and the socket closed. acquire registers this allocation on a
 * connection as a weak reference. streamFinished records request and response completion, and once
 * both are done for the current codec it calls releaseConnection. releaseConnection uses
 * deallocate to remove the reference and get back a socket to close when the connection went idle.
 * Shared flags and fields are touched while holding the connectionPool monitor, and sockets are
 * closed only after leaving it.
 */
package app.connection;

import app.callback2.CallbackDispatcher3;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vb.d_2;
import vb.h_2;
import vb.n_2;
import vb.v_2;
import vb.v_2$a;
import vb.y_2;

public final class StreamAllocation {
    /**
     * Stored on each AllocationReference that acquire creates.
     */
    public Object callStackToken;
    public final ConnectionPool connectionPool;
    public final d_2 address;
    public final n_2 eventListener;

    public final v_2 client;
    public y_2 route;
    public RealConnection connection;
    /**
     * Only read by releaseConnection, where a false value lets the timeout check replace the
     * returned exception.
     */
    public boolean released;
    public boolean canceled;
    /**
     * codecFinished is set by responseBodyCompleted and streamFinished by requestBodyCompleted;
     * the connection is released only on the call that makes the second of them true.
     */
    public boolean codecFinished;
    public boolean streamFinished;
    public HttpCodec codec;
    public HttpStream stream;
    /**
     * Set by noNewStreamsFailed; once true, releaseConnection may deallocate without
     * reportedAcquired, and release() throws.
     */
    public boolean noNewStreams;

    /**
     * Takes the connection pool from client.z and the event listener from the target of client.g.
     */
    public StreamAllocation(v_2 client, d_2 address) {
        this.client = client;
        wb.a_2 internal = wb.a_2.a;
        h_2 pool = client.z;
        Objects.requireNonNull((v_2$a) internal);
        this.connectionPool = pool.a;
        this.address = address;
        this.eventListener = (n_2) ((CallbackDispatcher3) client.g).target;

        // Passes client.E, in milliseconds, to the timeout whose m() override below calls
        // cancel().
        timeout.g(client.E, TimeUnit.MILLISECONDS);
    }

    /**
     * Routes the timeout's callback to cancel(), so a fired timeout stops the codec or closes the
     * raw socket.
     */
    public final gc.c_2 timeout = new gc.c_2() {
        @Override
        public void m() {
            StreamAllocation.this.cancel();
        }
    };

    /**
     * Precondition: no connection is held yet, otherwise IllegalStateException; deallocate is what
     * clears it again. The weak reference lets deallocate find this allocation by identity.
     */
    public void acquire(RealConnection connection) {
        if (this.connection != null) throw new IllegalStateException();
        this.connection = connection;
        connection.allocations.add(new AllocationReference(this, callStackToken));
    }

    /**
     * Picks the target under the pool lock, then cancels outside it so the pool is not held during
     * that work. The stream's connection is preferred over this allocation's own when the stream
     * has one.
     */
    public void cancel() {
        HttpCodec codecToCancel;
        RealConnection connectionToCancel;
        synchronized (connectionPool) {
            canceled = true;
            codecToCancel = this.codec;
            HttpStream streamr = this.stream;
            if (streamr != null && streamr.connection != null) {
                connectionToCancel = stream.connection;
            } else {
                connectionToCancel = connection;
            }
        }
        // A live codec is stopped through its timeout; the raw socket is closed directly only when
        // there is no codec.
        if (codecToCancel != null) {
            codecToCancel.timeout.cancel();
        } else if (connectionToCancel != null) {
            //取消Socket 连接
            wb.d_2.e(connectionToCancel.rawSocket);
        }
    }

    /**
     * Clears the codec under the lock, but throws IllegalStateException once noNewStreams has been
     * set.
     */
    public void release() {
        synchronized (connectionPool) {
            if (this.noNewStreams) {
                throw new IllegalStateException();
            }
            codec = null;
        }
    }


    /**
     * Returns e unchanged when expectedStream is not the current codec, so a stale codec's
     * completion cannot release the connection.
     */
    public IOException streamFinished(
            HttpCodec expectedStream, boolean requestBodyCompleted, boolean responseBodyCompleted, IOException e) {
        boolean releaseConnection = false;
        synchronized (connectionPool) {
            if (expectedStream != this.codec) {
                return e;
            }

            if (requestBodyCompleted) {
                boolean previouslyCompleted = streamFinished;
                streamFinished = true;
                // Only the change from false to true counts, so a repeated report does not trigger
                // a second release.
                if (!previouslyCompleted && codecFinished) {
                    releaseConnection = true;
                }
            }
            if (responseBodyCompleted) {
                boolean previouslyCompleted = codecFinished;
                codecFinished = true;
                if (!previouslyCompleted && streamFinished) {
                    releaseConnection = true;
                }
            }
            // Example: a first call with requestBodyCompleted sets streamFinished, but
            // codecFinished is false, so nothing is released. A later call with
            // responseBodyCompleted sets codecFinished and sees streamFinished already true, so
            // the connection's successCount goes up and codec is cleared.
            if (streamFinished && codecFinished && releaseConnection) {
                // Clearing codec here lets releaseConnection see codec == null and deallocate.
                codec.getConnection().successCount++;
                codec = null;
            } else {
                releaseConnection = false;
            }
        }

        // Runs after leaving the synchronized block; releaseConnection takes the lock itself.
        if (releaseConnection) {
            e = releaseConnection(e, false);
        }

        return e;
    }

    public boolean isCanceled() {
        synchronized (connectionPool) {
            return canceled;
        }
    }

    /**
     * Detaches the connection only when no codec is in use and either reportedAcquired or
     * noNewStreams is true. The socket that deallocate returns is closed after the lock is left.
     * With reportedAcquired true and a codec still set, it throws instead.
     */
    public final IOException releaseConnection(IOException e, boolean reportedAcquired) {
        RealConnection releasedConnection;
        Socket toClose;
        boolean connectionReleased = false;
        synchronized (connectionPool) {
            if (reportedAcquired && this.codec != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }

            releasedConnection = this.connection;
            toClose = releasedConnection != null && this.codec == null && (reportedAcquired || noNewStreams)
                    ? deallocate()
                    : null;

            // deallocate sets this.connection to null, so releasedConnection stays non-null only
            // when this call actually detached it.
            if (this.connection != null) releasedConnection = null;
            if (this.noNewStreams && this.codec == null) {
                connectionReleased = true;
            }
        }

        wb.d_2.e(toClose);

        if (releasedConnection != null) {
            Objects.requireNonNull(eventListener);
        }

        if (connectionReleased) {
            // Taken from the incoming e before a timeout exception can replace it.
            boolean callEnd = e != null;
            // When released is false and timeout.k() returns true, e becomes an
            // InterruptedIOException("timeout") with any original e as its cause.
            if (!this.released && timeout.k()) {
                //回来时候就是超时了
                InterruptedIOException timeoutException = new InterruptedIOException("timeout");
                if (e != null) timeoutException.initCause(e);
                e = timeoutException;
            }
            if (callEnd) {
                Objects.requireNonNull(eventListener);
            } else {
                Objects.requireNonNull(eventListener);
            }
        }
        return e;
    }

    /**
     * With noNewStreams set, releaseConnection deallocates even though reportedAcquired is false.
     */
    public IOException noNewStreamsFailed(IOException e) {
        synchronized (connectionPool) {
            this.noNewStreams = true;
        }
        return releaseConnection(e, false);
    }

    /**
     * Callers hold the pool lock, which notifyAll needs, and connection must be non-null. A
     * missing self-reference throws IllegalStateException. Example: with references [A, this],
     * index 1 is removed, A remains, and null is returned. When the list empties, idleAtNanos is
     * stamped. If the connection has noNewStreams set or pool.cleanupRunning is 0, it is removed
     * from the pool and its socket is returned for closing. Otherwise waiters on the pool are
     * woken and it stays pooled.
     */
    public Socket deallocate() {
        List<Reference<StreamAllocation>> references = this.connection.allocations;
        int size = references.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (references.get(i).get() == this) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new IllegalStateException();
        }

        RealConnection released = this.connection;
        released.allocations.remove(index);
        this.connection = null;
        if (released.allocations.isEmpty()) {
            //记录当前时间
            released.idleAtNanos = System.nanoTime();
            ConnectionPool pool = connectionPool;
            Objects.requireNonNull(pool);
            if (released.noNewStreams || pool.cleanupRunning == 0) {
                pool.connections.remove(released);
                return released.socket;
            } else {
                pool.notifyAll();
                return null;
            }
        }
        return null;
    }

    /**
     * A weak reference, so a registration alone does not keep a StreamAllocation reachable;
     * callStack carries the token given to acquire.
     */
    public static final class AllocationReference extends WeakReference<StreamAllocation> {
        public final Object callStack;

        public AllocationReference(StreamAllocation referent, Object callStack) {
            super(referent);
            this.callStack = callStack;
        }
    }
}
