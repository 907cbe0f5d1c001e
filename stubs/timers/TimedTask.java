// Plain stand-in for a Play services base internal named only by dead library code.
package timers;

public abstract class TimedTask {
    public abstract void onTimeout();
}
