// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package e4;

import java.util.HashMap;

public abstract class q_2 extends tasks.Task {
    public static final HashMap x = new HashMap();
}
