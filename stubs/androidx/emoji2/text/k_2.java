// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.emoji2.text;

public class k_2 implements Runnable {
    public Object[] args;
    public k_2(app.dispatch3.TaskDispatcher a0, remote.LoadCallback a1, java.util.concurrent.ThreadPoolExecutor a2, int a3) { args = new Object[] {a0, a1, a2, a3}; }
    public void run() { }
}
