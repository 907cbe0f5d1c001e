// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.activity;

public class j_2 {
    public final Runnable onBackPressed;
    public j_2(Runnable onBackPressed) { this.onBackPressed = onBackPressed; }
    public static void access$001(j_2 owner) { owner.onBackPressed.run(); }
}
