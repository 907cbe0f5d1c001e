// Stand-in for a Firebase Realtime Database event internal (not served on Maven Central); dead code only, plain.
package events;

public class DataEvent {
    public final core.Registration registration;
    public final snapshot.DataSnapshot snapshot;

    public DataEvent(core.Registration registration, snapshot.DataSnapshot snapshot) {
        this.registration = registration;
        this.snapshot = snapshot;
    }
}
