// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package device;

public class DeviceInfo {
    public String appVersionName;
    public String appVersion;
    public int gmsVersionCode;
    public android.content.Context context;
    public android.content.pm.PackageInfo findPackageInfo(String packageName) { try { return context.getPackageManager().getPackageInfo(packageName, 0); } catch (Exception e) { return null; } }
    public String getAppVersion() { return appVersion; }
    public void loadVersionName() { android.content.pm.PackageInfo info = findPackageInfo(context.getPackageName()); if (info != null) appVersionName = info.versionName; }
}
