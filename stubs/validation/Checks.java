// Plain stand-in for a Play services base internal named only by dead library code.
package validation;

public class Checks {
    public static String checkNotEmpty(String value, String message) { return checks.Preconditions.checkNotEmpty(value, message); }
}
