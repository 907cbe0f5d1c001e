// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package opqueue;

import java.util.ArrayList;
import java.util.List;

public class OperationQueue {
    public final List operations = new ArrayList();

    public void apply(Object operation) {
        operations.add(operation);
    }
}
