// Plain stand-in for an unidentified library internal named only by dead library code.
package util;

public class Ordinals {
    public static boolean same(int a0, int a1) { return false; }
}
