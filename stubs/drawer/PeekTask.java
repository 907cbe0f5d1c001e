// Plain stand-in for an AndroidX internal named only by dead library code.
package drawer;

public class PeekTask {
    public drag.DragTracker dragger;
    public androidx.drawerlayout.widget.DrawerLayout drawer;
    public int gravity;
}
