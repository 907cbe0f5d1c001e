// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

public class OverwriteOperation {
    public final StateTree tree;
    public final boolean visible;
    public final Path path;
    public final tree.Value value;
    public final long id;
    public final tree.Value resolved;

    public OverwriteOperation(StateTree tree, boolean visible, Path path, tree.Value value, long id, tree.Value resolved) {
        this.tree = tree;
        this.visible = visible;
        this.path = path;
        this.value = value;
        this.id = id;
        this.resolved = resolved;
    }
}
