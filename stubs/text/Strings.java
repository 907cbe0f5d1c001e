// Plain stand-in for an unidentified library internal named only by dead library code.
package text;

public class Strings {
    public static String concat(String text, long number) { return text + number; }
}
