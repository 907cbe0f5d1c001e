// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

public class k_2 implements tasks.OnCanceledListener {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
    }
}
