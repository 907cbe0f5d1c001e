// Plain stand-in for a Play services base internal named only by dead library code.
package handlers;

public abstract class ThreadHandler extends android.os.Handler {
    public final int flags;
    public ThreadHandler(android.os.Looper looper, int flags) { super(looper); this.flags = flags; }
}
