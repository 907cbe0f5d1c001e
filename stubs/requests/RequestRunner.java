// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package requests;

public class RequestRunner {
    public Object run(requests.RetryRequest a0) { return null; }
}
