// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

public class l_2 {
    public static final l_2 c = new l_2();

    public void a(q_2 task) {
    }
}
