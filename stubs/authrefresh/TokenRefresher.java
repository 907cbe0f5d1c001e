// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authrefresh;

public class TokenRefresher {
    public static final Logger logger = new Logger();

    public static class Logger {
        public void verbose(String message) {
        }
    }
}
