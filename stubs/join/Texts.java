// Plain stand-in for an unidentified library internal named only by dead library code.
package join;

public class Texts {
    public static String concat(String... parts) { return String.join("", parts); }
}
