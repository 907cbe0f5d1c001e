// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package mediation;

public interface MediationCallback {
    default void onAdLoadFailed(adapi.AdFailure failure) { }
    default void rejectEvent(results.ResultEvent event) { }
}
