// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

public class MergeOperation {
    public final StateTree tree;
    public final Path path;
    public final Merge merge;
    public final long id;
    public final Merge resolved;

    public MergeOperation(StateTree tree, Path path, Merge merge, long id, Merge resolved) {
        this.tree = tree;
        this.path = path;
        this.merge = merge;
        this.id = id;
        this.resolved = resolved;
    }
}
