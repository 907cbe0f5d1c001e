// Plain stand-in for an AndroidX internal named only by dead library code.
package install;

public interface DiagnosticsListener {
    default void onResult(int code, java.io.Serializable data) { }
    default void onDiagnostic() { }
}
