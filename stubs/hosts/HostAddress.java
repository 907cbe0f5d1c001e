// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package hosts;

public class HostAddress {
    public final String host;
    public final int port;
    public final String name;
    public final boolean secure;

    public HostAddress(String host, int port, String name, boolean secure) {
        this.host = host;
        this.port = port;
        this.name = name;
        this.secure = secure;
    }
}
