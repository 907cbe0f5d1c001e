// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

public class j_2 implements tasks.OnFailureListener {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
