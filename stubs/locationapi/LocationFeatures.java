// Plain stand-in for Play services location's Features (not served on Maven Central); dead code only.
package locationapi;

import common.ApiFeature;

public final class LocationFeatures {
    public static final ApiFeature CURRENT = new ApiFeature();
}
