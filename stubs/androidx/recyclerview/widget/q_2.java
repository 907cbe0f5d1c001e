// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.recyclerview.widget;

public class q_2 {
    public int a;
}
