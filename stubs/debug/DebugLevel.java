// Stand-in for OneSignal's LogLevel (not served on Maven Central).
package debug;

public enum DebugLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
