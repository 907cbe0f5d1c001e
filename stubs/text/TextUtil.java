// Plain stand-in for an unidentified library internal named only by dead library code.
package text;

public class TextUtil {
    public static String concat(String first, String second) { return first + second; }
}
