// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package compat;

public class ConnectivityChangeReceiver implements tasks.Continuation {
    public messaging.CloudMessagingClient client;
    public android.os.Bundle extras;
    public boolean retried;
    public ConnectivityChangeReceiver(messaging.CloudMessagingClient client, android.os.Bundle extras, boolean retried) { this.client = client; this.extras = extras; this.retried = retried; }
    public Object then(tasks.Task task) { return task; }
}
