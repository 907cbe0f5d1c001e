// Plain stand-in for an AndroidX internal named only by dead library code.
package E0;

public class b_2 {
    public int k;
    public Object l;
    public b_2(Object data) { l = data; }
    public b_2() { }
}
