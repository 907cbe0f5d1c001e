// Plain stand-in for a retryable Firebase core exception named only by dead library code (not served on Maven Central).
package core;

public class RetryableException extends CoreException {
}
