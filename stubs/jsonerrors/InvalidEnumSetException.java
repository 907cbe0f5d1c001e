// Plain stand-in for a Gson internal named only by dead library code.
package jsonerrors;

public class InvalidEnumSetException extends RuntimeException {
    public InvalidEnumSetException(String message) { super(message); }
}
