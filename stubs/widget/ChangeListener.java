// Plain stand-in for an AndroidX internal named only by dead library code.
package widget;

public interface ChangeListener {
    default void onSelected(int position) { }
    default void onProgress(int position, float offset) { }
    default void onStateChanged(int state) { }
}
