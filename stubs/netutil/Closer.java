// Plain stand-in for a OkHttp internal named only by dead library code.
package netutil;

public class Closer {
    public static void closeQuietly(java.io.Closeable closeable) { try { if (closeable != null) closeable.close(); } catch (Exception e) { } }
}
