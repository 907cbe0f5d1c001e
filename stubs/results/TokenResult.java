// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package results;

import java.util.Map;

public class TokenResult {
    public String token;
    public Map claims;
}
