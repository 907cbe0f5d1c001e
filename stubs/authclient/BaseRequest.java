// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authclient;

import java.util.ArrayList;
import java.util.List;

public class BaseRequest {
    public static class App {
        public static class Config {
            public String key;

            public String getKey() {
                return key;
            }
        }

        public final Config config = new Config();
    }

    public final App app = new App();
    public Object callback;
    public boolean legacy;
    public appset.ResultHolder resultHolder;
    public final List results = new ArrayList();
}
