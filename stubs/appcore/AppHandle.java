// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package appcore;

public class AppHandle {
    public Options options = new Options();

    public void addHook(Object hook) {
    }

    public void ensureReady() {
    }

    public static class Options {
        public String key;
    }
}
