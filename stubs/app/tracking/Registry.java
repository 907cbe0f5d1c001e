// Plain stand-in for an unidentified library internal named only by dead library code.
package app.tracking;

public class Registry {
    public static final java.util.Map<Object, Registry> registries = new java.util.HashMap<>();
}
