// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package messaging;

public class ResponseMapper implements tasks.Continuation {
    public static final ResponseMapper MAPPER = new ResponseMapper();
    public Object then(tasks.Task task) { return task.getResult(); }
}
