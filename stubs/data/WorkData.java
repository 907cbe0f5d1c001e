// Plain stand-in for a WorkManager internal named only by dead library code.
package data;

public class WorkData {
    public static String TAG;
}
