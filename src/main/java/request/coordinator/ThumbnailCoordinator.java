/*
 * Coordinates a full request and a thumb request so a parent coordinator sees them as one Request,
 * and runs them in sequence: begin starts only the full request, and its success starts the thumb
 * request. Each side's state is an int under requestLock, and the methods that set and test it
 * show what the values mean: 1 running, 2 paused, 3 cleared, 4 failed, 5 succeeded. The parent
 * hears of success only once the thumb request succeeds, and the gate methods let the thumb
 * request set an image or notify only after the full one has succeeded. Both request fields must
 * be set before any other call, as every method dereferences them.
 */
package request.coordinator;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class ThumbnailCoordinator implements RequestCoordinator, Request {

    /**
     * Both sides start at 3, so a new coordinator reports isCleared true and isRunning false.
     */
    @GuardedBy("requestLock")
    public int fullState = 3;
    @GuardedBy("requestLock")
    public int thumbState = 3;

    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    public final Object requestLock;
    @Nullable
    public final RequestCoordinator parent;

    public ThumbnailCoordinator(Object requestLocks, @Nullable RequestCoordinator coordinator) {
        this.requestLock = requestLocks;
        this.parent = coordinator;
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (requestLock) {
            if (!this.fullRequest.isAnyResourceSet() && !this.thumbRequest.isAnyResourceSet()) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override  // RequestCoordinator
    public boolean canSetImage(Request request) {
        boolean z;
        synchronized (requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            // The parent, if any, is asked about this coordinator rather than the child, so one
            // answer covers both children.
            z = (requestCoordinator == null || requestCoordinator.canSetImage(this)) && isAllowedRequest(request);
        }
        return z;
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            z = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && isAllowedRequest(request);
        }
        return z;
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            this.fullState = 3;
            this.fullRequest.clear();
            // The full request is always cleared, but the thumb request only when it is not
            // already in state 3, which avoids clearing it twice.
            if (this.thumbState != 3) {
                this.thumbState = 3;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            z = (requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && isAllowedRequest(request);
        }
        return z;
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if (!(request instanceof ThumbnailCoordinator)) {
            return false;
        }
        ThumbnailCoordinator thumbnailCoordinator = (ThumbnailCoordinator) request;
        // Equivalence needs both the full and the thumb requests to match their counterparts.
        return fullRequest.isEquivalentTo(thumbnailCoordinator.fullRequest) && thumbRequest.isEquivalentTo(thumbnailCoordinator.thumbRequest);
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            if (!request.equals(this.thumbRequest)) {
                this.fullState = 5;
                // The guard stops a second full success from restarting a thumb request that is
                // already running.
                if (this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }
            } else {
                this.thumbState = 5;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestSuccess(this);
                }
            }
        }
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (requestLock) {
            z = this.fullState == 3 && this.thumbState == 3;
        }
        return z;
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            RequestCoordinator requestCoordinator = this.parent;
            return requestCoordinator != null ? requestCoordinator.getRoot() : this;
        }
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            if (this.fullState != 1) {
                this.fullState = 1;
                this.fullRequest.begin();
            }
        }
    }

    @Override
    public boolean isFailed() {
        boolean z;
        synchronized (requestLock) {
            z = this.fullState == 4 || this.thumbState == 4;
        }
        return z;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (requestLock) {
            z = this.fullState == 1 || this.thumbState == 1;
        }
        return z;
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // A request that is neither child leaves both states unchanged, yet the parent is
            // still told of a failure.
            if (!request.equals(this.fullRequest)) {
                if (request.equals(this.thumbRequest)) {
                    this.thumbState = 4;
                }
            } else {
                this.fullState = 4;
            }
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @GuardedBy("requestLock")
    public final boolean isAllowedRequest(Request request) {
        if (request.equals(this.fullRequest)) {
            return true;
        }
        // Example: while fullState is 1, the thumb request gets false; after the full request
        // succeeds and fullState becomes 5, it gets true.
        return this.fullState == 5 && request.equals(this.thumbRequest);
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Only running requests are paused, so a cleared, failed or finished side keeps its
            // state.
            if (this.fullState == 1) {
                this.fullState = 2;
                this.fullRequest.pause();
            }
            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }
        }
    }
}
