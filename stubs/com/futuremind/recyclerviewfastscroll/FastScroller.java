// Plain stand-in for a RecyclerView FastScroll (futuremind) internal named only by dead library code.
package com.futuremind.recyclerviewfastscroll;

public class FastScroller extends android.widget.LinearLayout {
    public static int y;
    public FastScroller(android.content.Context context) { super(context); }
    public void b() { }
}
