// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

public class InfoKeys {
    public static final String FIRST_FLAG = "first";
    public static final String SECOND_FLAG = "second";
}
