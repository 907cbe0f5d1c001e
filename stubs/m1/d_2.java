// Plain stand-in for a datatransport internal named only by dead library code.
package m1;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST;
}
