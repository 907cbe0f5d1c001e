// Plain stand-in for a OkHttp internal named only by dead library code.
package pooled;

public class PooledConnection {
    public long idleSince;
    public java.net.Socket socket;
}
