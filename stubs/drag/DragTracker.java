// Plain stand-in for an AndroidX internal named only by dead library code.
package drag;

public class DragTracker {
    public int edgeSize;
    public int state;
    public boolean isSettling() { return state == 2; }
    public void setState(int state) { this.state = state; }
    public void moveTo(android.view.View view, int left, int top) { view.offsetLeftAndRight(left - view.getLeft()); view.offsetTopAndBottom(top - view.getTop()); }
}
