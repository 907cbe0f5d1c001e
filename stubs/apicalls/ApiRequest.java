// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package apicalls;

public class ApiRequest {
}
