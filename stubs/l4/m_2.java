// Plain stand-in for an unidentified library internal named only by dead library code.
package l4;

public interface m_2 {
    default Object q() { return null; }
}
