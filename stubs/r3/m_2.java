// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package r3;

public class m_2 extends l_2 {
}
