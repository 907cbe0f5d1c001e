// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package adload;

public class AdFailureTask {
    public LoadListener listener;
}
