// Plain stand-in for an unidentified library internal named only by dead library code.
package callbacks;

public interface Callback {
    default void onLocation(Object location) { }
}
