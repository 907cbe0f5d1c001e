// Plain stand-in for a Play services base internal named only by dead library code.
package f2;

public class m_2 extends U_2 {
}
