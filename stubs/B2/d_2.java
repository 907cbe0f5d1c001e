// Plain stand-in for a datatransport internal named only by dead library code.
package B2;

public class d_2 {
}
