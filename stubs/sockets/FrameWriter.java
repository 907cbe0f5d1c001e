// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package sockets;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class FrameWriter {
    public WritableByteChannel channel;
    public SocketClient client;
    public BlockingQueue queue = new LinkedBlockingQueue();
    public boolean stopped;
    public Thread thread = new Thread();
}
