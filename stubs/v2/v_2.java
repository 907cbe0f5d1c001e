// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package v2;

public class v_2 {
    public final String value;
    public final T_2 params;

    public v_2(String value, T_2 params) {
        this.value = value;
        this.params = params;
    }
}
