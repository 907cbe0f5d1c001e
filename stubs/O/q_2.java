// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class q_2 extends androidx.fragment.app.O_2 {
}
