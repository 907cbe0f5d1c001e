// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package storage;

public class Tracker {
    public static final Tracker cleaner = new Tracker();

    public void unregister(Registry registry) {
    }
}
