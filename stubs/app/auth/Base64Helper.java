// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package app.auth;

import java.util.Map;

public class Base64Helper {
    public static Map decodeClaims(String token) throws parsing.ClaimsParseException {
        return null;
    }

    public static Object parseJson(String json) {
        return null;
    }
}
