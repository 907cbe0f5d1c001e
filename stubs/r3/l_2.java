// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package r3;

public class l_2 {
    public Object service;

    public Object x() {
        return service;
    }
}
