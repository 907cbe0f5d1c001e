// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package util;

public class LogTypes {
    public static int getCode(int heartbeat) { return heartbeat; }
}
