// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package support;

import java.util.Map;

public class HandshakeCodec {
    public byte[] requestBytes() {
        return new byte[0];
    }

    public static void checkStatusLine(String line) {
    }

    public static void checkHeaders(Map headers) {
    }
}
