// Plain stand-in for an AndroidX internal named only by dead library code.
package G;

public class c_2 {
    public static final c_2 e = new c_2(0, 0, 0, 0);
    public int left, top, right, bottom;
    public c_2(int left, int top, int right, int bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
    public static c_2 a(int left, int top, int right, int bottom) { return new c_2(left, top, right, bottom); }
    public boolean equals(Object o) { return o instanceof c_2 && ((c_2) o).left == left && ((c_2) o).top == top && ((c_2) o).right == right && ((c_2) o).bottom == bottom; }
    public int hashCode() { return ((left * 31 + top) * 31 + right) * 31 + bottom; }
}
