// Plain stand-in for Firebase core internal named only by dead library code (not served on Maven Central).
package core;

import android.content.Context;

public class AppInfo {
    public static class Config {
        public String appId;
    }

    public final Config config = new Config();
    public Context context;
    public String projectId;

    public void ensureInitialized() {
    }
}
