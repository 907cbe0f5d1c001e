// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.fragment.app;

public class O_2 {
    public k.i a;
}
