// Stand-in for Play Core's update-info request (Play Core in-app update is not served on Maven Central): the inner
// request asks the service and completes the task; the outer one runs the inner on the connection's handler.
package h3;

import i3.o;
import tasks.CompletionHelper;

public final class g_2 implements Runnable {
    public final i service;
    public final String packageName;
    public final CompletionHelper source;
    public final g_2 inner;

    public g_2(i service, CompletionHelper source, String packageName, CompletionHelper result) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.inner = null;
    }

    public g_2(o connection, CompletionHelper source, CompletionHelper result, g_2 inner) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.inner = inner;
    }

    @Override
    public void run() {
        if (inner != null) {
            inner.run();
            return;
        }
        i.e.a("requestUpdateInfo(%s)", packageName);
        source.setResult(service.requestUpdateInfo(packageName));
    }
}
