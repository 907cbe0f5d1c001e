// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served on Maven Central).
package A1;

public final class d_2 {
    public final Object a;

    public d_2(Object builder) {
        this.a = builder;
    }
}
