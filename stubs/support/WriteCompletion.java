// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package support;

public class WriteCompletion {
    public final Object owner, write;

    public WriteCompletion(Object owner, Object write) {
        this.owner = owner;
        this.write = write;
    }
}
