// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package streams;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class BufferedOutput extends BufferedWriter {
    public BufferedOutput(OutputStream out) {
        super(new OutputStreamWriter(out));
    }
}
