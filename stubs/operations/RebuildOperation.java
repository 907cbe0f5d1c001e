// Plain stand-in for OneSignal's rebuild operation (not served on Maven Central); dead code only.
package operations;

public class RebuildOperation {
}
