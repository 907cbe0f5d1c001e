// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served on Maven Central): hands out references
// into the process's one in-memory tree.
package database;

import core.Path;
import core.Repo;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return getReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Repo.getInstance(), new Path(path));
    }

    public static FirebaseDatabase a() {
        return getInstance();
    }

    public DatabaseReference b() {
        return getReference();
    }
}
