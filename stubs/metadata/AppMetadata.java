// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package metadata;

public class AppMetadata {
    public Object context;
    public int versionCode;
    public int status;
    public int getStatus() { return status; }
}
