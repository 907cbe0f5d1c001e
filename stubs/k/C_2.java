// Plain stand-in for an AndroidX internal named only by dead library code.
package k;

public class C_2 {
    public C_2 z;
    public C_2 A;
    public int a;
    public boolean closed;
    public C_2 k() { return z == null ? this : z.k(); }
    public void c(boolean allMenusAreClosing) { closed = true; }
}
