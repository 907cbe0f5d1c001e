// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

public interface o {
    void h(Object listener, p_2 message);
}
