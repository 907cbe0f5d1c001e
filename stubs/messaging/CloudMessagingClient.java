// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package messaging;

public class CloudMessagingClient {
    public static int DEFAULT_VERSION;
    public android.content.Context context;
    public metadata.AppMetadata metadata;
    public java.util.List<android.os.Bundle> sent = new java.util.ArrayList<>();
    public CloudMessagingClient(android.content.Context context) { this.context = context; }
    public tasks.Task sendRequest(android.os.Bundle extras) { sent.add(extras); return taskutil.TaskResults.forResult(extras); }
}
