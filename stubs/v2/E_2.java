// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package v2;

public class E_2 {
    public p3.d_2 k;
}
