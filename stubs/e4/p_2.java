// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

public class p_2 {
    public Exception a;
}
