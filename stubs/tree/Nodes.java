// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package tree;

public class Nodes {
    public static final Value EMPTY = new Value();
}
