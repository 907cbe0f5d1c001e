// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package api;

public class ApiRequest {
    public static class Details {
        public String id;

        public String id() {
            return id;
        }
    }

    public static class User {
        public final Details details = new Details();
    }

    public Object handler, callbacks;
    public boolean useLegacyCall;
    public Object payload;
    public final User user = new User();
}
