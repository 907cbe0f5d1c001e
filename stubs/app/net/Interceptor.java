// Plain stand-in for an unidentified library internal named only by dead library code.
package app.net;

public interface Interceptor {
    default boolean swipeDismiss(android.view.View view) { return false; }
    default void writeParams(android.util.JsonWriter writer) throws java.io.IOException { }
}
