// Plain stand-in for a Play services base internal named only by dead library code.
package s2;

public class a_2 {
    public static int a;
}
