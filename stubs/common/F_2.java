// Plain stand-in for a Play services base internal named only by dead library code.
package common;

public class F_2 {
    public static String f(String value) { return checks.Preconditions.checkNotEmpty(value); }
}
