// Plain stand-in for an AndroidX internal named only by dead library code.
package app.storage;

public class StorageDirs {
    public static java.io.File noBackupDir(android.content.Context context) { return context.getNoBackupFilesDir(); }
}
