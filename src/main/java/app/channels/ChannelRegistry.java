/*
 * Defines the CLIENT_TELEMETRY FeatureSpec, built with 1L, and ALL_TYPES, an array holding it as
 * its only entry.
 */
package app.channels;

import feature.FeatureSpec;

public abstract class ChannelRegistry {
    public static final FeatureSpec CLIENT_TELEMETRY_TYPE;
    public static final FeatureSpec[] ALL_TYPES;

    static {
        CLIENT_TELEMETRY_TYPE = new FeatureSpec("CLIENT_TELEMETRY", 1L);
        ALL_TYPES = new FeatureSpec[]{CLIENT_TELEMETRY_TYPE};
    }
}
