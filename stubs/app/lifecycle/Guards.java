// Plain stand-in for a Play services base internal named only by dead library code.
package app.lifecycle;

public class Guards {
    public static Object requireNonNull(Object value) { return checks.Preconditions.checkNotNull(value); }
}
