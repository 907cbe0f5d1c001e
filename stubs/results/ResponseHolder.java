// Plain stand-in for a Play services base internal named only by dead library code.
package results;

public class ResponseHolder {
}
