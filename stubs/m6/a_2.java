// Plain stand-in for Dagger/javax internal named only by dead library code.
package m6;

public interface a_2 {
    default Object get() { return null; }
}
