// Plain stand-in for a Okio internal named only by dead library code.
package app.io;

public interface Sink {
    default void onZoom(float scale) { }
    default void resetCropBounds() { }
    default void onFlingEnd() { }
}
