// Stand-in for Google Mobile Ads' initialization listener (play-services-ads is not served on Maven Central).
package H1;

public final class E0_2 {
    public final F0_2 manager;
    public final int kind;

    public E0_2(F0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
