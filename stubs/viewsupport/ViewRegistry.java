// Plain stand-in for an AndroidX internal named only by dead library code.
package viewsupport;

public class ViewRegistry {
    public static java.util.WeakHashMap viewMap;
}
