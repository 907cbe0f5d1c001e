// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package values;

import java.util.HashMap;
import java.util.Map;

public class ValueResolver {
    public static HashMap defaults(Object source) {
        return new HashMap();
    }

    public static tree.Value resolveValue(tree.Value value, Object view, Map defaults) {
        return value;
    }

    public static app.dispatch.Merge resolveMerge(app.dispatch.Merge merge, Object tree, Object path, Map defaults) {
        return merge;
    }
}
