// Plain stand-in for an AndroidX internal named only by dead library code.
package F0;

public class m_2 {
    public static m_2 a = new m_2();
    public boolean b() { return false; }
}
