// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served on Maven Central).
package A1;

public final class i {
    public final int code;
    public final Object m;

    public i(int code, String message) {
        this.code = code;
        this.m = message;
    }
}
