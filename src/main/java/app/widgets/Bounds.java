/*
 * Mutable holder for four public integer edges, with no checks on their order.
 */
package app.widgets;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
