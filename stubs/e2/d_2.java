// Plain stand-in for a Play services base internal named only by dead library code.
package e2;

public class d_2 {
    public Object a() { return null; }
}
