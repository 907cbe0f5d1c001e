// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package adlog;

public class AdLog {
    public static void error(java.lang.String a0, android.os.RemoteException a1) { }
    public static void info(java.lang.String a0) { }
    public static void warn(java.lang.String a0) { }
    public static void warn(java.lang.String a0, android.os.RemoteException a1) { }
}
