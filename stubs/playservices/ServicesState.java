// Plain stand-in for a Play services base internal named only by dead library code.
package playservices;

public class ServicesState {
    public static java.util.concurrent.atomic.AtomicBoolean notificationsCanceled = new java.util.concurrent.atomic.AtomicBoolean();
}
