// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package api;

public class VerifyRequest {
    public static class Payload {
        public Object details;
    }

    public Object handler, callbacks;
    public boolean useLegacyCall;
    public final Payload payload = new Payload();
}
