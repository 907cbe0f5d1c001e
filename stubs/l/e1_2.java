// Plain stand-in for an AndroidX internal named only by dead library code.
package l;

public class e1_2 {
    public static void a(android.view.ViewGroup a0, android.graphics.Rect a1, android.graphics.Rect a2) { }
}
