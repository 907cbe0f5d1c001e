// Plain stand-in for a Play services base internal named only by dead library code.
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) { super(message); }
}
