// Plain stand-in for an unidentified library internal named only by dead library code.
package e6;

public interface b_2 {
    default void i(Object value) { }
}
