// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package web;

public class ResultHolder {
    public Object set(Object a0) { return null; }
}
