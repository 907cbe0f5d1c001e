// Plain stand-in for a OkHttp internal named only by dead library code.
package pooling;

public class ResourcePool {
    public boolean cleanupRunning;
    public java.util.ArrayDeque<pooled.PooledConnection> connections = new java.util.ArrayDeque<>();
    public long keepAliveNanos;
    public int maxIdle;
    public int countUses(pooled.PooledConnection connection, long now) { return 0; }
}
