/*
 * Declares a single source of a Task, returned by getTask.
 */
package app;

public interface TaskProvider {
    Task getTask();
}
