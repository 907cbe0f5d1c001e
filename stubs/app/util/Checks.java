// Plain stand-in for a Play services base internal named only by dead library code.
package app.util;

public class Checks {
    public static Object notNull(Object value, String message) { return checks.Preconditions.checkNotNull(value, message); }
}
