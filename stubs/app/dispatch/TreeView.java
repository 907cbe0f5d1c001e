// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

public class TreeView {
    public final StateTree tree;
    public final Path path;

    public TreeView(StateTree tree, Path path) {
        this.tree = tree;
        this.path = path;
    }
}
