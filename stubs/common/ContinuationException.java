// Stand-in for the checked exception a Play services Tasks Continuation may throw (not served on Maven Central).
package common;

public class ContinuationException extends Exception {
}
