// Plain stand-in for a Play services base internal named only by dead library code.
package app.lifecycle;

public interface Lifecycle {
    boolean isReady();
}
