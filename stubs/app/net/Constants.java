// Plain stand-in for an unidentified library internal named only by dead library code.
package app.net;

public class Constants {
    public static final Constants shared = new Constants();
}
