// Plain stand-in for Play services Tasks result handler named only by dead library code (app/profile/ResultDispatcher.kt).
package tasks;

public class TaskResultHandler {
    public final int kind;
    public final Object request;
    public final Object completion;

    public TaskResultHandler(int kind, Object request, Object completion) {
        this.kind = kind;
        this.request = request;
        this.completion = completion;
    }
}
