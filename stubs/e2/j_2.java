// Plain stand-in for a Play services base internal named only by dead library code.
package e2;

public interface j_2 {
    default void t(Object update, Object callback) { }
}
