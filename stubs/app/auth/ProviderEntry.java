// Stand-in for Firebase Auth's internal provider user info entry (not served on Maven Central).
package app.auth;

public class ProviderEntry {
    public String providerId;
    public String rawInfo;
}
