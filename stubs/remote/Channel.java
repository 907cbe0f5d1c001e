// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package remote;

import java.util.List;

public class Channel {
    public final Object info, address, owner;

    public Channel(Object info, Object address, Object owner) {
        this.info = info;
        this.address = address;
        this.owner = owner;
    }

    public void start() {
    }

    public void send(String action, List path, Object data, Object hash, Object completion) {
    }
}
