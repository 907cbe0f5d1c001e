// Plain stand-in for Play services Tasks result handler named only by dead library code (app/dispatch2/DispatchHandler.kt).
package app.tasks;

public interface ResultHandler {
    void handle(Object result);
}
