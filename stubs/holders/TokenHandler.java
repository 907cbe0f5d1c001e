// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package holders;

public class TokenHandler {
    public java.util.concurrent.ScheduledExecutorService executor;
    public Object store;
}
