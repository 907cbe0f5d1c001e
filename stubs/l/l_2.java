// Plain stand-in for an AndroidX internal named only by dead library code.
package l;

public class l_2 {
    public int I;
    public Object m;
    public k.v_2 o;
    public boolean i() { return false; }
}
