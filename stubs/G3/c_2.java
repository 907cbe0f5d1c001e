// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package G3;

public interface c_2 {
    nodes.NodeValue a(nodes.NodeValue node, nodes.Change.Key key, node.Value value, core.Path path, b_2 source, app.dispatch2.DispatchHandler accumulator);

    Object d();

    boolean f();

    tree.NodeOrder i();

    nodes.NodeValue n(nodes.NodeValue oldNode, nodes.NodeValue newNode, app.dispatch2.DispatchHandler accumulator);

    nodes.NodeValue o(nodes.NodeValue node, node.Value priority);
}
