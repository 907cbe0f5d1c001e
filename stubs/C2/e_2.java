// Plain stand-in for an unidentified library internal named only by dead library code.
package C2;

public class e_2 {
    public Object a;
    public Object b;
    public Object c;
}
