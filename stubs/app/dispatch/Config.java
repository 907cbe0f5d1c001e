// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

public class Config {
    public Object app;
    public Object changeSource;
    public Object label;
    public Object logSink;
    public Object scheduler;
    public platform.Environment environment;

    public platform.Environment environment() {
        return environment;
    }
}
