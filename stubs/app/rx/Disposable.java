// Plain stand-in for an unidentified library internal named only by dead library code.
package app.rx;

public interface Disposable {
    default void onResult(Object caller, app.tracking.Message result) { }
}
