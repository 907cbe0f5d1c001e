// Stand-in for OneSignal's debug manager interface (not served on Maven Central).
package debug;

public interface DebugSettings {
    void setLogLevel(DebugLevel level);
}
