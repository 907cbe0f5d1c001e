// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package useragent;

public class UserAgentPublisher {
    public String userAgent;
    public String getUserAgent() { return userAgent; }
}
