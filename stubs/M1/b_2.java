// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads is not served on Maven Central).
package M1;

import A1.i;

public abstract class b_2 {
    /** The ad loaded; result is the rewarded ad. */
    public void c(Object result) {
    }

    public void b(i error) {
    }
}
