/*
 * Turns a raw token string into a TokenResult that carries the string together with its claims,
 * decoded by Base64Helper.decodeClaims.
 */
package app.auth;

import android.util.Log;

import java.util.Map;

public abstract class GetTokenResultFactory {
    public static final logging.CartAddCallback LOGGER = new logging.CartAddCallback("GetTokenResultFactory", new String[0]);

    public static results.TokenResult fromToken(String str) {
        Map map;
        try {
            map = Base64Helper.decodeClaims(str);
        } catch (parsing.ClaimsParseException e) {
            logging.CartAddCallback logger = LOGGER;
            Log.e((String) logger.tag, logger.format("Error parsing token claims", new Object[0]), e);
            map = collect.FixedMap.EMPTY;
        }
        results.TokenResult tokenResult = new results.TokenResult();
        tokenResult.token = str;
        tokenResult.claims = map;
        return tokenResult;
    }
}
