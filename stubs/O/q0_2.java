// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class q0_2 {
    public final s0_2 owner;
    public q0_2(s0_2 owner) { this.owner = owner; }
    public G.c_2 j() { return G.c_2.a(owner.b(), owner.d(), owner.c(), owner.a()); }
    public s0_2 c() { return new s0_2(owner.insets.consumeSystemWindowInsets()); }
}
