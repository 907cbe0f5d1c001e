// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authapi;

public class ProfileRequest extends TokenRequest {
    public String name, value;
}
