// Plain stand-in for a datatransport internal named only by dead library code.
package p0;

public class i {
}
