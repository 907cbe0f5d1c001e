// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package sockets;

public class ConnectionException extends RuntimeException {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
