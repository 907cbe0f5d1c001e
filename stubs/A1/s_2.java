// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served on Maven Central).
package A1;

public abstract class s_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void d() {
    }
}
