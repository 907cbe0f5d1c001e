// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package connect;

public class SpeechResultsListener {
    public final Object logSink, handler, executor;
    public final String label, key, cacheDir;

    public SpeechResultsListener(Object logSink, Object handler, Object executor, String label, String key, String cacheDir) {
        this.logSink = logSink;
        this.handler = handler;
        this.executor = executor;
        this.label = label;
        this.key = key;
        this.cacheDir = cacheDir;
    }
}
