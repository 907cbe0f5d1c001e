// Plain stand-in for an unidentified library internal named only by dead library code.
package app.ordering;

public class OrderedEntry {
    public int order;
}
