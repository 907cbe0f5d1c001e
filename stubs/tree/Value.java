// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package tree;

public class Value {
    public Object value;

    public Value child(app.dispatch.Path path) {
        return new Value();
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Object toObject(boolean withPriority) {
        return value;
    }
}
