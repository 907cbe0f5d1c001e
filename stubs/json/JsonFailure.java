// Plain stand-in for a Gson internal named only by dead library code.
package json;

public class JsonFailure extends RuntimeException {
    public JsonFailure(String message) { super(message); }
}
