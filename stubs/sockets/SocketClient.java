// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package sockets;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.charset.Charset;

public class SocketClient {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public support.HandshakeCodec codec = new support.HandshakeCodec();
    public helpers.EditorHelper handler;
    public Reader reader = new Reader();
    public Socket socket;
    public int state;
    public FrameWriter writer = new FrameWriter();

    public Socket openSocket() {
        return new Socket();
    }

    public void close() {
    }

    public void shutdown() {
    }

    public static class Reader {
        public DataInputStream input;

        public void start() {
        }
    }
}
