// Plain stand-in for an unidentified library internal named only by dead library code.
package app.common;

public class DbHelper {
    public static String appendNumber(int number, String text) { return text + number; }
}
