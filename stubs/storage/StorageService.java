// Stand-in for Firebase Storage's FirebaseStorage (not served on Maven Central): a bucket whose files are kept
// in the folder java.io.tmpdir/firebase-storage/<bucket>.
package storage;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;

public class StorageService {
    public final m3.h_2 app;
    public final inject.ValueProvider authProvider = FirebaseAuth::getInstance;
    /** The bucket name. */
    public final String c;

    StorageService(m3.h_2 app, String bucket) {
        this.app = app;
        this.c = bucket;
    }

    /** The storage of the bucket at this gs:// address (null: the app's bucket). */
    public static StorageService a(Uri bucket, m3.h_2 app) {
        return new StorageService(app, bucket == null ? app.c.f : bucket.getAuthority());
    }

    /** The folder that holds the bucket's files. */
    public File folder() {
        return new File(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"), c);
    }
}
