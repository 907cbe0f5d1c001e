// Plain stand-in for Firebase core internal named only by dead library code (not served on Maven Central).
package inject;

public interface ProvidedInstance {
}
