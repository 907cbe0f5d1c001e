// Plain stand-in for a Gson internal named only by dead library code.
package jsonbind;

public interface ObjectFactory {
    default Object createDefault() { return null; }
}
