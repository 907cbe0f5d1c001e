// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class ViewCompat {
    public static java.util.WeakHashMap a = new java.util.WeakHashMap();
}
