// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package messaging;

public class TaskExecutors {
    public static final java.util.concurrent.Executor EXECUTOR = tasks.TaskExecutors.directExecutor;
}
