// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authrefresh;

public class RefreshFailureListener implements tasks.OnFailureListener {
    public final Object owner;
    public final int kind;

    public RefreshFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
