// Plain stand-in for an unidentified library internal named only by dead library code.
package e3;

public class i {
    public Object a(int a0) { return null; }
}
