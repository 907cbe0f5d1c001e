// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package api;

public class ApiClientImpl {
    public Object service;

    public Object service() {
        return service;
    }
}
