// Plain stand-in for an AndroidX internal named only by dead library code.
package E;

public class b_2 {
    public static int a(android.content.Context context, int id) { return context.getColor(id); }
}
