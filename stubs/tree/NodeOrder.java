// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package tree;

public class NodeOrder {
}
