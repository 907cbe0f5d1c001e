// Plain stand-in for an AndroidX internal named only by dead library code.
package holder;

public interface HolderSource {
    Observer current();
    void release();
    void replaceObserver(Observer observer);
}
