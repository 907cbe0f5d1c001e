// Plain stand-in for a Play services base internal named only by dead library code.
package e2;

public interface m_2 {
    default Object zza_3() { return null; }
}
