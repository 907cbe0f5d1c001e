// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package app.auth;

public class ClientStore {
    public static final ClientStore INSTANCE = new ClientStore();
}
