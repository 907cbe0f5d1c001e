// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.recyclerview.widget;

public class B_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
