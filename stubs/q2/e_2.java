// Stand-in for Firebase Auth's internal remote-call callback (not served on Maven Central).
package q2;

public class e_2 {
    public final int kind;
    public final Object request, completion;

    public e_2(int kind, Object request, Object completion) {
        this.kind = kind;
        this.request = request;
        this.completion = completion;
    }
}
