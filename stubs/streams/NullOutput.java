// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package streams;

import java.io.OutputStream;

public class NullOutput extends OutputStream {
    @Override
    public void write(int b) {
    }
}
