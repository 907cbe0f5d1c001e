// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package r3;

public class h_2 {
    public q2.f_2 b;
    public q2.e_2 g;
    public boolean n;
    public v2.E_2 s;
}
