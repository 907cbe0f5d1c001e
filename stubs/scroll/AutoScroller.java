// Plain stand-in for an AndroidX internal named only by dead library code.
package scroll;

public class AutoScroller {
    public android.widget.ListView list;
    public boolean needsCancel;
    public boolean needsReset;
    public ScrollRamp ramp;
    public boolean running;
    public android.view.View view;
    public boolean canScroll() { return list != null && list.canScrollList(1); }
}
