// Plain stand-in for an AndroidX internal named only by dead library code.
package app.savedstate;

public class AbstractSavedState {
    public static Object EMPTY;
}
