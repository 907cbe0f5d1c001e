// Plain stand-in for an AndroidX internal named only by dead library code.
package l;

public class f1_2 {
    public static boolean a;
    public static java.lang.reflect.Method b;
}
