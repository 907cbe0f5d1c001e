// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package messaging;

public class TokenResult {
    public String token;
}
