// Plain stand-in for Firebase core's FirebaseException named only by dead library code (not served on Maven Central).
package core;

public class CoreException extends Exception {
}
