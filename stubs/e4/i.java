// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

public class i implements tasks.OnSuccessListener {
    public final Object target;
    public final int kind;

    public i(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
