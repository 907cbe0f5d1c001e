// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package touch;

public class TouchHelper {
    public Object[] args;
    public Object first;
    public Object second;
    public Object third;
    public TouchHelper(android.content.Context a0) { args = new Object[] {a0}; }
    public void handle(android.view.MotionEvent a0) { }
}
