// Stand-in for Firebase Storage's DeleteStorageTask (not served on Maven Central): deletes the file at the
// reference, or fails when nothing is stored there.
package storage;

import java.io.FileNotFoundException;

public class StorageTask implements Runnable {
    public final int kind;
    public StorageLocation reference;
    public tasks.CompletionHelper completionSource;
    public network.RetrySender sender;

    public StorageTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (reference.file().delete()) completionSource.setResult(null);
        else completionSource.setException(new FileNotFoundException("Object does not exist at location."));
    }
}
