package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import h.c.b.a.a.a;

public class ConstrainedWorkRunnable implements Runnable {
    public final ConstraintTrackingWorker trackingWorker;
    public final a completer;

    public ConstrainedWorkRunnable(ConstraintTrackingWorker worker, a completer) {
        this.trackingWorker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Holding the worker's lock makes the flag check and the call that follows one step for
        // other code that holds the same lock.
        synchronized(this.trackingWorker.i) {
            if (this.trackingWorker.j) {
                this.trackingWorker.i();
            } else {
                this.trackingWorker.k.m(this.completer);
            }

        }
    }
}
