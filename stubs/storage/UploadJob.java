// Stand-in for Firebase Storage's UploadTask (not served on Maven Central): copies the content at a Uri into
// the reference's file; its complete listeners hear the task's outcome.
package storage;

import android.content.Context;
import android.net.Uri;

import tasks.CompletionHelper;
import tasks.OnCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class UploadJob implements Runnable {
    public final StorageLocation reference;
    public final Uri source;
    public final CompletionHelper done = new CompletionHelper();
    public final Listeners completeListeners = new Listeners();
    int state = 1;

    public final class Listeners {
        public void add(OnCompleteListener listener, Executor executor) {
            if (executor == null) done.source.addOnCompleteListener(listener);
            else done.source.addOnCompleteListener(executor, listener);
        }
    }

    public UploadJob(StorageLocation reference, Uri source) {
        this.reference = reference;
        this.source = source;
    }

    /** Moves to the state (2 queued); false when the job is already past it. */
    public synchronized boolean moveToState(int next) {
        if (next <= state) return false;
        state = next;
        return true;
    }

    @Override
    public void run() {
        File file = reference.file();
        reference.storage.app.b();
        Context context = reference.storage.app.context;
        try (InputStream in = "file".equals(source.getScheme()) || context == null
                ? new FileInputStream(source.getPath()) : context.getContentResolver().openInputStream(source)) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            moveToState(128);
            done.setResult(this);
        } catch (Exception e) {
            moveToState(64);
            done.setException(e);
        }
    }
}
