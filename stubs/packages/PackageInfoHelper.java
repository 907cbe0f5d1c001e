// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package packages;

public class PackageInfoHelper {
    public final android.content.Context context;
    public PackageInfoHelper(android.content.Context context) { this.context = context; }
    public static PackageInfoHelper get(android.content.Context context) { return new PackageInfoHelper(context); }
    public android.content.pm.PackageInfo getPackageInfo(int flags, String packageName) throws android.content.pm.PackageManager.NameNotFoundException { return context.getPackageManager().getPackageInfo(packageName, flags); }
}
