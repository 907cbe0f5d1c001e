// Stand-in for Firebase Storage's StorageTaskScheduler (not served on Maven Central). Files are local here,
// so the tasks run at once on the caller's thread.
package storage;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StorageExecutors {
    public static final ThreadPoolExecutor uploadExecutor = inline(), commandExecutor = inline();

    static ThreadPoolExecutor inline() {
        return new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
    }
}
