// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package helpers;

public class EditorHelper {
    public final Object source;
    public final Object delegate;

    public EditorHelper(Object source, Object delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    public void onError(Exception error) {
    }
}
