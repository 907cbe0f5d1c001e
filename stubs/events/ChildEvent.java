// Stand-in for a Firebase Realtime Database event internal (not served on Maven Central); dead code only, plain.
package events;

public class ChildEvent {
    public params.QueryParams params;
    public core.Path path;
}
