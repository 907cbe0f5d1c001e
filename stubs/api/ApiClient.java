// Stand-in for Play services base's GoogleApi client (not served on Maven Central): a read call runs at once on the
// calling thread and its task completes with what the call produced.
package api;

import android.content.Context;

import calls.ApiCallBuilder;
import tasks.CompletionHelper;
import tasks.TaskImpl;

public class ApiClient {
    public final Context context;
    public final Object api;
    public final Object options;
    public final Object settings;

    public ApiClient(Context context, Object api, Object options, Object settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public TaskImpl doRead(int kind, ApiCallBuilder.Call call) {
        CompletionHelper source = new CompletionHelper();
        try {
            source.setResult(call.runner.run(this));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.source;
    }

    public boolean needsServices() {
        return false;
    }

    public int minVersion() {
        return 0;
    }

    public void release() {
    }
}
