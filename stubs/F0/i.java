// Plain stand-in for an AndroidX internal named only by dead library code.
package F0;

public class i {
    public final Object proxy;
    public i(Object proxy) { this.proxy = proxy; }
}
