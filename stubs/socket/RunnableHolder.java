// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package socket;

public class RunnableHolder {
    public Object pending;
}
