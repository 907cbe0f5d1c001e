// Stand-in for Firebase Realtime Database's NamedNode (not served on Maven Central): one child, its key and node.
package nodes;

import node.Value;

public class Change {
    public final Key key;
    public final Key name;
    public final Key a;
    public final Key childKey;
    public final Value node;
    public final Value value;
    public final Value b;

    public Change(String key, Value node) {
        this.key = this.name = this.a = this.childKey = new Key(key);
        this.node = this.value = this.b = node;
    }

    /** A child key (the one PathKey under this name); callers read its text as name, key or k. */
    public static class Key extends app.model.PathKey {
        public final String name;
        public final String k;

        public Key(String name) {
            super(name);
            this.name = this.k = name;
        }
    }
}
