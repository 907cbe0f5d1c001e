// Plain stand-in for an unidentified library internal named only by dead library code.
package platform;

public class DefaultProvider {
    public static Object INSTANCE;
}
