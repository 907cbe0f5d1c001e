// Stand-in for OneSignal's debug manager (not served on Maven Central): keeps the log level.
package logging;

import debug.DebugLevel;
import debug.DebugSettings;

public final class DebugSettingsImpl implements DebugSettings {
    public DebugLevel logLevel = DebugLevel.WARN;

    @Override
    public void setLogLevel(DebugLevel level) {
        logLevel = level;
    }
}
