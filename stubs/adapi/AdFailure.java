// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package adapi;

public class AdFailure {
    public int code;
    public String domain;
    public String message;
    public AdFailure toParcel() { return this; }
}
