// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.activity;

public class o implements android.window.OnBackInvokedCallback {
    public Runnable onBack;
    public o(Runnable onBack) { this.onBack = onBack; }
    public void onBackInvoked() { if (onBack != null) onBack.run(); }
}
