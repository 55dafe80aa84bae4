package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Lives in the worker's own package, since the lock, flag, future and setFutureRetry it uses are
 * package-private there.
 */
public class ConstrainedWorkRunnable implements Runnable {
    public final ConstraintTrackingWorker trackingWorker;
    public final ListenableFuture completer;

    public ConstrainedWorkRunnable(ConstraintTrackingWorker worker, ListenableFuture completer) {
        this.trackingWorker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Holding the worker's lock makes the flag check and the call that follows one step for
        // other code that holds the same lock.
        synchronized(this.trackingWorker.mLock) {
            if (this.trackingWorker.mAreConstraintsUnmet) {
                this.trackingWorker.setFutureRetry();
            } else {
                this.trackingWorker.mFuture.setFuture(this.completer);
            }

        }
    }
}
