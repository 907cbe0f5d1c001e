// Plain stand-in for a Play services base internal named only by dead library code.
package common;

public class Preconditions {
    public static Object checkNotNull(Object value) { return checks.Preconditions.checkNotNull(value); }
    public static boolean equal(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
