// Plain stand-in for OneSignal's location callback (not served on Maven Central); dead code only.
package location;

public interface LocationSink {
}
