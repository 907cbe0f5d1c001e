// Plain stand-in for an AndroidX internal named only by dead library code.
package app.text;

public class TextJoiner {
    public static String join(String first, String second) { return first + second; }
}
