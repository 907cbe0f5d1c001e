// Stand-in for Firebase Realtime Database's DatabaseReference (not served on Maven Central): a location in the
// in-memory tree (core.Repo) that can be written.
package database;

import core.Path;
import core.Repo;
import params.QueryParams;
import query.Query;
import tasks.CompletionHelper;
import tasks.Task;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, QueryParams.DEFAULT);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(repo, this.path.child(path));
    }

    public String getKey() {
        return path.getBack();
    }

    /** Writes the value (null removes); model objects are stored by their getters and public fields. */
    public Task setValue(Object value) {
        // A denied write leaves the tree untouched. The real client applies it locally first,
        // raising events, then reverts it.
        if (repo.denied(path)) {
            CompletionHelper helper = new CompletionHelper();
            repo.post(() -> helper.setException(new IllegalStateException("Firebase Database error: Permission denied")));
            return helper.source;
        }
        Object tree = Repo.normalize(value);
        repo.set(path, tree);
        return completed();
    }

    public Task removeValue() {
        return setValue(null);
    }

    private Task completed() {
        CompletionHelper helper = new CompletionHelper();
        repo.post(() -> helper.setResult(null));
        return helper.source;
    }

    public DatabaseReference n(String path) {
        return child(path);
    }

    public Task p(Object value) {
        return setValue(value);
    }

    public Task save(Object value) {
        return setValue(value);
    }
}
