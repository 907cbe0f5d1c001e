// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authclient;

public class ApiClient implements AuthClient {
    public Object service;

    @Override
    public Object getService() {
        return service;
    }
}
