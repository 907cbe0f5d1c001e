// Stand-in for Firebase Storage's GetDownloadUrlTask (not served on Maven Central): completes with the
// file's Uri, or fails when nothing is stored at the reference.
package storage;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageCommand implements Runnable {
    public final int kind;
    public StorageLocation reference;
    public tasks.CompletionHelper completion;
    public network.RetrySender sender;

    public StorageCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = reference.file();
        if (file.isFile()) completion.setResult(Uri.fromFile(file));
        else completion.setException(new FileNotFoundException("Object does not exist at location."));
    }
}
