// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

import java.util.List;

public class Dispatcher {
    public Config config;
    public remote.Channel connection;
    public counting.Counter counter;
    public Endpoint endpoint;
    public StateTree localTree;
    public StateTree mainTree;
    public bindings.ActivityBinding log;
    public bindings.ActivityBinding stateBinding;
    public app.dispatch3.TaskDispatcher stateHolder;
    public Object valueSource;
    public long nextWriteId;

    public void enqueue(Runnable runnable) {
        runnable.run();
    }

    public void postEvents(List events) {
    }

    public void updateInfo(Object key, Object value) {
    }
}
