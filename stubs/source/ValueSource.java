// Plain stand-in for an AndroidX internal named only by dead library code.
package source;

public interface ValueSource {
    Object get();
}
