// Plain stand-in for a Play services base internal named only by dead library code.
package f2;

public class Preconditions {
    public static String f(String value) { return checks.Preconditions.checkNotEmpty(value); }
}
