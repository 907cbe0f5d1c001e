// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package A3;

public interface d_2 {
    Object c(core.Path path, node.Value node);
}
