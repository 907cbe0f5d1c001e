// Plain stand-in for a datatransport internal named only by dead library code.
package y1;

public class a_2 {
    public static p0.i a;
}
