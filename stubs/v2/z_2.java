// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package v2;

public class z_2 {
    public String k, l;
}
