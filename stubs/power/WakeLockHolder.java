// Plain stand-in for a Play services base internal named only by dead library code.
package power;

public class WakeLockHolder {
    public int count;
    public Object lock;
    public Object tag;
    public boolean isHeld() { return false; }
    public void release() { }
    public void releaseAll() { }
}
