/*
 * Pairs an Executor that runs work on the Android main thread with a SerialExecutor wrapping the
 * executor passed in. The main-thread executor posts each Runnable to a Handler on the main
 * Looper.
 */
package app.work.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class ExecutorTaskRunner implements TaskRunner {
    public final Executor mainThreadExecutor;
    public final SerialExecutor serialExecutor;
    public final Handler mainHandler;

    public ExecutorTaskRunner(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                // post queues the runnable, so execute returns before it runs, even when called on
                // the main thread.
                ExecutorTaskRunner.this.mainHandler.post(runnable);
            }
        };
        this.serialExecutor = new SerialExecutor(executor);
    }
}
