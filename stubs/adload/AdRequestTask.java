// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package adload;

public class AdRequestTask {
    public AdFailureTask loader;
}
