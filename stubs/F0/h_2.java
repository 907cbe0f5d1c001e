// Plain stand-in for an AndroidX internal named only by dead library code.
package F0;

public class h_2 implements java.util.concurrent.Callable<Object> {
    public final org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface proxy;
    public final int kind;
    public h_2(org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface proxy, int kind) { this.proxy = proxy; this.kind = kind; }
    public Object call() { return new i(proxy); }
}
