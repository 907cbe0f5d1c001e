// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package messaging;

public class RequestQueue {
    public static RequestQueue instance;
    public int pendingCount;
    public java.util.List<Request> sent = new java.util.ArrayList<>();
    public static synchronized RequestQueue getInstance(Object context) { if (instance == null) instance = new RequestQueue(); return instance; }
    public tasks.Task send(Request request) { sent.add(request); return taskutil.TaskResults.forResult(request.extras); }
}
