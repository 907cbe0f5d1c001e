// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package streams;

import java.util.logging.Logger;

public class IoLog {
    public static final Logger logger = Logger.getLogger("IoLog");
}
