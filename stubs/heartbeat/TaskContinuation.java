// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package heartbeat;

public class TaskContinuation implements tasks.Continuation {
    public Object owner;
    public int kind;
    public TaskContinuation(Object owner, int kind) { this.owner = owner; this.kind = kind; }
    public Object then(tasks.Task task) { return task.getResult(); }
}
