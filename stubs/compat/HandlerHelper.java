// Plain stand-in for an AndroidX internal named only by dead library code.
package compat;

public class HandlerHelper {
    public static android.os.Handler createAsync(android.os.Looper looper) { return android.os.Handler.createAsync(looper); }
}
