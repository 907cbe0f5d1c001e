// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package remote;

public class ChannelTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ChannelTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
