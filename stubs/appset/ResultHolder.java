// Plain stand-in for a Play services base internal named only by dead library code.
package appset;

public class ResultHolder {
    public Object request;
}
