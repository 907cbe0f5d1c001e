// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package runnables;

public class TaskRunnable {
    public Object[] args;
    public TaskRunnable(com.google.android.gms.internal.ads.rh a0, client.LoadCallback a1, int a2, boolean a3) { args = new Object[] {a0, a1, a2, a3}; }
}
