// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authclient;

public interface AuthClient {
    Object getService();
}
