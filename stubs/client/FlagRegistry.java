// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package client;

public class FlagRegistry {
    public static FlagRegistry instance = new FlagRegistry();
    public java.util.Map<Object, Object> store = new java.util.HashMap<>();
}
