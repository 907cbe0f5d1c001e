// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package requests;

public class RetryRequest {
    public boolean retried;
}
