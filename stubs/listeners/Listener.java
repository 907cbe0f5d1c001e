// Plain stand-in for an unidentified library internal named only by dead library code.
package listeners;

public interface Listener {
    default void dispatchRequest(Object client, Object completion) { }
}
