// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package storage;

import java.util.HashMap;

public class Registry {
    public static final HashMap stateTransitions = new HashMap();
}
