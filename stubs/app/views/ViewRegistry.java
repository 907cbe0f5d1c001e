// Plain stand-in for a Material Components internal named only by dead library code.
package app.views;

public class ViewRegistry {
    public static java.util.WeakHashMap views;
}
