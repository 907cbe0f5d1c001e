// Plain stand-in for a Material Components internal named only by dead library code.
package views;

public class ViewHelper {
    public static java.util.WeakHashMap animatorMap;
}
