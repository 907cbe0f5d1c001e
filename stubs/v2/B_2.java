// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package v2;

public class B_2 {
    public Q_2 k;
}
