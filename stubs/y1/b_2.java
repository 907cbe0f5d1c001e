// Plain stand-in for a datatransport internal named only by dead library code.
package y1;

public class b_2 {
}
