// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package query;

public class ChildEvent {
    public app.dispatch.Path path;
}
