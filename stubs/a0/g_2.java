// Plain stand-in for an AndroidX internal named only by dead library code.
package a0;

public class g_2 {
    public Object[] args;
    public g_2(android.widget.TextView a0) { args = new Object[] {a0}; }
}
