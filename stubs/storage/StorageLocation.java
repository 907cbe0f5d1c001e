// Stand-in for Firebase Storage's StorageReference (not served on Maven Central): a gs:// path in a bucket;
// the file it names lives under the bucket's folder (StorageService.folder()).
package storage;

import android.net.Uri;

import java.io.File;

public class StorageLocation {
    public final Uri uri;
    public final StorageService storage, service;

    public StorageLocation(Uri uri, StorageService storage) {
        this.uri = uri;
        this.storage = this.service = storage;
    }

    public StorageLocation child(String path) {
        String child = C2.a_2.l(path);
        return new StorageLocation(uri.buildUpon().appendEncodedPath(Uri.encode(child).replace("%2F", "/")).build(), storage);
    }

    public File file() {
        return new File(storage.folder(), uri.getPath());
    }
}
