// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package T1;

public class a_2 {
}
