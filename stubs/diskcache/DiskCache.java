// Plain stand-in for a OkHttp internal named only by dead library code.
package diskcache;

public class DiskCache {
    public boolean closed;
    public boolean initialized;
    public int operationCount;
    public boolean rebuildFailed;
    public boolean trimFailed;
    public Object writer;
    public boolean needsRebuild() { return false; }
    public void rebuild() throws java.io.IOException { }
    public void trim() throws java.io.IOException { }
}
