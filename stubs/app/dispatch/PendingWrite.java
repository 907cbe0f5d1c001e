// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

public class PendingWrite {
    public long id;
    public Path path;
    public tree.Value overwrite;
    public Merge merge;

    public boolean isOverwrite() {
        return overwrite != null;
    }

    public tree.Value overwrite() {
        return overwrite;
    }

    public Merge merge() {
        return merge;
    }
}
