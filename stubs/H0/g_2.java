// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package H0;

public class g_2 implements Runnable {
    public Object[] args;
    public g_2(android.content.Context a0, A1.d_2 a1, T1.a_2 a2, int a3) { args = new Object[] {a0, a1, a2, a3}; }
    public void run() { }
}
