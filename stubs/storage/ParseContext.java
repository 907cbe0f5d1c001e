// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package storage;

public class ParseContext {
}
