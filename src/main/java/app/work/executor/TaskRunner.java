/*
 * Marker interface with no methods, implemented by ExecutorTaskRunner.
 */
package app.work.executor;

public interface TaskRunner {
}
