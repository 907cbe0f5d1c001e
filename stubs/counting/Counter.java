// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package counting;

public class Counter {
    public long value;

    public Counter(long value) {
        this.value = value;
    }
}
